/*
 * Holds typed references to the views of the act_login_phone layout. The inflate overloads inflate
 * the layout and always end in bind, and bind also works on a tree that was inflated elsewhere.
 * bind resolves eleven required views one after another, starting with the included title. The
 * first missing view aborts the whole bind, so a caller never gets an instance with only some of
 * its views set.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class ActLoginPhoneBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind; getRoot returns it, so callers receive the
   * concrete layout type without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built by CommonTitleBinding.bind from the view found under R.id.commonTitle,
   * so the title's own views hang off this field.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  /**
   * etCode and etPhone are both EditText and are told apart only by the IDs bind looks them up
   * with.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivSelectedStatus;

  @NonNull
  public final LinearLayoutCompat llSelect;

  @NonNull
  public final TextView tvCheckCode;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvLoginWX;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * lookup returned non-null.
   */
  private ActLoginPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull ImageView ivSelectedStatus, @NonNull LinearLayoutCompat llSelect,
      @NonNull TextView tvCheckCode, @NonNull TextView tvLoginPhone, @NonNull TextView tvLoginWX,
      @NonNull TextView tvOther, @NonNull TextView tvPrivacy, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivSelectedStatus = ivSelectedStatus;
    this.llSelect = llSelect;
    this.tvCheckCode = tvCheckCode;
    this.tvLoginPhone = tvLoginPhone;
    this.tvLoginWX = tvLoginWX;
    this.tvOther = tvOther;
    this.tvPrivacy = tvPrivacy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached anywhere and its layout
    // parameters are left for the caller to supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that parent only provides layout parameters; the addView below
    // attaches the root, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginPhoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.etCode;
      // Each local is typed, so the generic lookup casts the view it finds; a view of the wrong
      // class under an ID throws ClassCastException rather than breaking out to the missing-ID
      // report.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.tvCheckCode;
      TextView tvCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCode == null) {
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

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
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

      // The argument order must match the constructor's parameters; seven TextView arguments share
      // a type, so a swap among them would compile and silently bind the wrong views.
      return new ActLoginPhoneBinding((RelativeLayout) rootView, binding_commonTitle, etCode,
          etPhone, ivSelectedStatus, llSelect, tvCheckCode, tvLoginPhone, tvLoginWX, tvOther,
          tvPrivacy, tvUserAgreement);
    }
    // id still holds the ID set just before the failed lookup; if tvOther were missing, the
    // message would end with the resource name for R.id.tvOther.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
