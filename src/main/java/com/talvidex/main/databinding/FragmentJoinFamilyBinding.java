/*
 * Gives typed access to the views of the join-family layout, so callers use fields instead of id
 * lookups. The inflate methods build the view tree from R.layout.fragment_join_family and pass its
 * root to bind. bind can also wrap a tree that was inflated elsewhere. bind looks up six required
 * children in a fixed order and wraps the title child in its own nested binding. It builds an
 * instance only when all six are found; otherwise it throws, naming the first missing id.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.databinding.CommonTitleBinding;
import com.talvidex.main.R;
import com.contrarywind.view.WheelView;

public final class FragmentJoinFamilyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so a root of another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final WheelView npDate;

  @NonNull
  public final WheelView npMonth;

  @NonNull
  public final WheelView npYear;

  @NonNull
  public final RadioButton rbAgree;

  @NonNull
  public final TextView tvJoin;

  private FragmentJoinFamilyBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull WheelView npDate,
      @NonNull WheelView npMonth, @NonNull WheelView npYear, @NonNull RadioButton rbAgree,
      @NonNull TextView tvJoin) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.npDate = npDate;
    this.npMonth = npMonth;
    this.npYear = npYear;
    this.rbAgree = rbAgree;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so parent only lends layout params for the root; attaching happens in
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_join_family, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinFamilyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_title;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // if rootView is not a ViewGroup, so in that case bind fails at this first id.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Nothing here catches exceptions from the nested bind, so they reach the caller unchanged
      // and ahead of any later missing-view error.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.npDate;
      WheelView npDate = ViewBindings.findChildViewById(rootView, id);
      if (npDate == null) {
        break missingId;
      }

      id = R.id.npMonth;
      WheelView npMonth = ViewBindings.findChildViewById(rootView, id);
      if (npMonth == null) {
        break missingId;
      }

      id = R.id.npYear;
      WheelView npYear = ViewBindings.findChildViewById(rootView, id);
      if (npYear == null) {
        break missingId;
      }

      id = R.id.rbAgree;
      RadioButton rbAgree = ViewBindings.findChildViewById(rootView, id);
      if (rbAgree == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      return new FragmentJoinFamilyBinding((RelativeLayout) rootView, binding_commonTitle, npDate,
          npMonth, npYear, rbAgree, tvJoin);
    }
    // Reached only through a break, with id still holding the view that was not found. For
    // example, a missing npMonth leaves id at R.id.npMonth, and the message ends with its
    // package:id/npMonth resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
