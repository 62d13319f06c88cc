/*
 * Gives typed access to the views of the act_plan layout, whose root is a RelativeLayout. Both
 * inflate overloads read the layout and hand its root to bind. bind looks up thirteen required
 * children by id in a fixed order, wraps the commonTitle child in its own CommonTitleBinding, and
 * passes everything to the private constructor. All fields are final and set once there. If any
 * child is absent, bind throws rather than returning a partly filled binding.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.databinding.CommonTitleBinding;
import com.talvidex.main.R;
import com.google.android.material.tabs.TabLayout;

public final class ActPlanBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot. bind casts the passed view to
   * RelativeLayout, so a root of another type fails with ClassCastException after all the lookups
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding made from the child with id commonTitle, not that raw view.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ImageView ivPlanAdd;

  @NonNull
  public final ImageView ivPlanBg;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvPlanList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvOutcomeMonth;

  @NonNull
  public final TextView tvOutcomeMonthValue;

  @NonNull
  public final TextView tvSaveDes;

  @NonNull
  public final TextView tvYusuanLeft;

  @NonNull
  public final TextView tvYusuanLeftValue;

  @NonNull
  public final TextView tvYusuanMonth;

  @NonNull
  public final TextView tvYusuanMonthValue;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private ActPlanBinding(@NonNull RelativeLayout rootView, @NonNull CommonTitleBinding commonTitle,
      @NonNull ImageView ivPlanAdd, @NonNull ImageView ivPlanBg, @NonNull View line,
      @NonNull RecyclerView rvPlanList, @NonNull TabLayout tabLayout,
      @NonNull TextView tvOutcomeMonth, @NonNull TextView tvOutcomeMonthValue,
      @NonNull TextView tvSaveDes, @NonNull TextView tvYusuanLeft,
      @NonNull TextView tvYusuanLeftValue, @NonNull TextView tvYusuanMonth,
      @NonNull TextView tvYusuanMonthValue) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.ivPlanAdd = ivPlanAdd;
    this.ivPlanBg = ivPlanBg;
    this.line = line;
    this.rvPlanList = rvPlanList;
    this.tabLayout = tabLayout;
    this.tvOutcomeMonth = tvOutcomeMonth;
    this.tvOutcomeMonthValue = tvOutcomeMonthValue;
    this.tvSaveDes = tvSaveDes;
    this.tvYusuanLeft = tvYusuanLeft;
    this.tvYusuanLeftValue = tvYusuanLeftValue;
    this.tvYusuanMonth = tvYusuanMonth;
    this.tvYusuanMonthValue = tvYusuanMonthValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container LayoutParams and stays detached.
   */
  @NonNull
  public static ActPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // always done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPlanBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. On failure it still names that view, so the error
    // reports the first missing child in lookup order.
    int id;
    // Each null result breaks out of this block to the throw after it, while full success returns
    // from inside. The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.commonTitle;
      // findChildViewById searches the views below rootView and gives null when none carries the
      // id.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // This nested binding is built before the remaining checks, so it is discarded if any later
      // lookup fails.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.ivPlanAdd;
      ImageView ivPlanAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanAdd == null) {
        break missingId;
      }

      id = R.id.ivPlanBg;
      ImageView ivPlanBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanBg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvPlanList;
      RecyclerView rvPlanList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanList == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvOutcomeMonth;
      TextView tvOutcomeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcomeMonth == null) {
        break missingId;
      }

      id = R.id.tvOutcomeMonthValue;
      TextView tvOutcomeMonthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcomeMonthValue == null) {
        break missingId;
      }

      id = R.id.tvSaveDes;
      TextView tvSaveDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDes == null) {
        break missingId;
      }

      id = R.id.tvYusuanLeft;
      TextView tvYusuanLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvYusuanLeft == null) {
        break missingId;
      }

      id = R.id.tvYusuanLeftValue;
      TextView tvYusuanLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYusuanLeftValue == null) {
        break missingId;
      }

      id = R.id.tvYusuanMonth;
      TextView tvYusuanMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYusuanMonth == null) {
        break missingId;
      }

      id = R.id.tvYusuanMonthValue;
      TextView tvYusuanMonthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYusuanMonthValue == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view, so every constructor argument meets
      // its @NonNull field.
      return new ActPlanBinding((RelativeLayout) rootView, binding_commonTitle, ivPlanAdd,
          ivPlanBg, line, rvPlanList, tabLayout, tvOutcomeMonth, tvOutcomeMonthValue, tvSaveDes,
          tvYusuanLeft, tvYusuanLeftValue, tvYusuanMonth, tvYusuanMonthValue);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing list view yields a name ending in id/rvPlanList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
