/*
 * Holds typed references to the views of the act_login layout. Both inflate overloads inflate the
 * layout and then call bind, while bind alone wraps a tree that was already inflated. bind
 * resolves eight required views in a fixed order, starting with the included title. It stops at
 * the first one missing and hands the full set to the private constructor only when every lookup
 * succeeds. The fields are final and public, so callers read the views straight from them.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class ActLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, because bind casts the passed view to that type; a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the included title layout through CommonTitleBinding.bind, so its inner views are
   * reached through this binding and not looked up again.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSelectedStatus;

  /**
   * Declared as LinearLayoutCompat, so the generic lookup in bind casts the found view to that
   * type; a view of another class under ll_select throws ClassCastException instead of a null
   * check failing.
   */
  @NonNull
  public final LinearLayoutCompat llSelect;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvLoginWX;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUserAgreement;

  private ActLoginBinding(@NonNull RelativeLayout rootView, @NonNull CommonTitleBinding commonTitle,
      @NonNull ImageView ivBg, @NonNull ImageView ivSelectedStatus,
      @NonNull LinearLayoutCompat llSelect, @NonNull TextView tvLoginPhone,
      @NonNull TextView tvLoginWX, @NonNull TextView tvPrivacy, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.ivBg = ivBg;
    this.ivSelectedStatus = ivSelectedStatus;
    this.llSelect = llSelect;
    this.tvLoginPhone = tvLoginPhone;
    this.tvLoginWX = tvLoginWX;
    this.tvPrivacy = tvPrivacy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters from, so
    // whoever adds the root later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters; the explicit addView below
    // attaches the root when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // A missing view inside the included title is reported by CommonTitleBinding.bind, before
      // any of the later lookups run.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_selected_status;
      ImageView ivSelectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedStatus == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayoutCompat llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tvLoginPhone;
      TextView tvLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhone == null) {
        break missingId;
      }

      id = R.id.tvLoginWX;
      TextView tvLoginWX = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWX == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; four of them are TextViews, so
      // swapping two of those would still compile but would bind the wrong view.
      return new ActLoginBinding((RelativeLayout) rootView, binding_commonTitle, ivBg,
          ivSelectedStatus, llSelect, tvLoginPhone, tvLoginWX, tvPrivacy, tvUserAgreement);
    }
    // Reached only through a break, so id is the first ID that failed; getResourceName turns it
    // into a name of the form package:id/entry, such as the entry tv_privacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
