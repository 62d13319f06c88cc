/*
 * Builds a typed holder over the act_bill_recent layout. The layout's root is a LinearLayout, and
 * the holder collects references to its title bar, empty-state view, bill list and four filter
 * rows with their value labels. The inflate overloads inflate the XML and hand the root to bind.
 * bind looks up each required view by id in a fixed order and only constructs the holder when
 * every lookup succeeds. Callers keep the returned instance and read its public final fields
 * instead of calling findViewById again.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.databinding.CommonTitleBinding;
import com.talvidex.lib_user.databinding.ViewEmptyBinding;
import com.talvidex.main.R;

public final class ActBillRecentBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, so callers attach or detach the whole
   * screen as one unit.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ViewEmptyBinding emptyView;

  @NonNull
  public final RecyclerView rvBillList;

  /**
   * Each RelativeLayout row here is paired with a TextView field ending in Value. The two are
   * looked up by separate ids, so a caller sets the text on the Value field and handles clicks on
   * the row itself.
   */
  @NonNull
  public final RelativeLayout tvMember;

  @NonNull
  public final TextView tvMemberValue;

  @NonNull
  public final RelativeLayout tvMonth;

  @NonNull
  public final TextView tvMonthValue;

  @NonNull
  public final RelativeLayout tvSort;

  @NonNull
  public final TextView tvSortValue;

  @NonNull
  public final RelativeLayout tvType;

  @NonNull
  public final TextView tvTypeValue;

  /**
   * The constructor is private, so bind is the only way to build an instance. Because bind checks
   * every reference for null first, all fields are non-null for the life of the object.
   */
  private ActBillRecentBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull ViewEmptyBinding emptyView,
      @NonNull RecyclerView rvBillList, @NonNull RelativeLayout tvMember,
      @NonNull TextView tvMemberValue, @NonNull RelativeLayout tvMonth,
      @NonNull TextView tvMonthValue, @NonNull RelativeLayout tvSort,
      @NonNull TextView tvSortValue, @NonNull RelativeLayout tvType,
      @NonNull TextView tvTypeValue) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.emptyView = emptyView;
    this.rvBillList = rvBillList;
    this.tvMember = tvMember;
    this.tvMemberValue = tvMemberValue;
    this.tvMonth = tvMonth;
    this.tvMonthValue = tvMonthValue;
    this.tvSort = tvSort;
    this.tvSortValue = tvSortValue;
    this.tvType = tvType;
    this.tvTypeValue = tvTypeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBillRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBillRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because inflate with true returns the
    // parent instead of the inflated root. The parent is still passed so the root's layout params
    // are generated for that container type.
    View root = inflater.inflate(R.layout.act_bill_recent, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBillRecentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, skipping the
    // constructor call.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested title binding is built right after its container is found, so the title's own
      // lookups run before the rest of this layout is checked.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      ViewEmptyBinding binding_emptyView = ViewEmptyBinding.bind(emptyView);

      id = R.id.rvBillList;
      // The result type is inferred from the variable. A view that exists but has a different
      // class fails with a ClassCastException rather than the missing-view error.
      RecyclerView rvBillList = ViewBindings.findChildViewById(rootView, id);
      if (rvBillList == null) {
        break missingId;
      }

      id = R.id.tvMember;
      RelativeLayout tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvMemberValue;
      TextView tvMemberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberValue == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      RelativeLayout tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvMonthValue;
      TextView tvMonthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthValue == null) {
        break missingId;
      }

      id = R.id.tvSort;
      RelativeLayout tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvSortValue;
      TextView tvSortValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSortValue == null) {
        break missingId;
      }

      id = R.id.tvType;
      RelativeLayout tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeValue;
      TextView tvTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeValue == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a LinearLayout; a different root type
      // throws ClassCastException here.
      return new ActBillRecentBinding((LinearLayout) rootView, binding_commonTitle,
          binding_emptyView, rvBillList, tvMember, tvMemberValue, tvMonth, tvMonthValue, tvSort,
          tvSortValue, tvType, tvTypeValue);
    }
    // Resources.getResourceName turns the numeric id into a readable name of the form
    // package:id/entry, so a missing tvMonth is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
