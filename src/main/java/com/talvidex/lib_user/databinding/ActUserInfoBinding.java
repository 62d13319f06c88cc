/*
 * Holds typed references to the views of the act_user_info layout. Both inflate overloads end in
 * bind, which also accepts a tree inflated elsewhere. bind resolves the included title and then
 * ten views of three types, ImageView, RelativeLayout and TextView, in a fixed order. The first
 * missing view aborts the bind with its resource name. Only a complete set reaches the private
 * constructor, whose fields then stay fixed.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class ActUserInfoBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; getRoot returns it as that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by CommonTitleBinding.bind from the view found under R.id.commonTitle, so the title's
   * own views are reached through this nested binding.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivRightArrowSex;

  @NonNull
  public final ImageView ivUserAvatar;

  /**
   * The four RelativeLayout fields are separate containers found by their own IDs; nothing here
   * relates them to the ImageView or TextView fields.
   */
  @NonNull
  public final RelativeLayout rlUserAvatar;

  @NonNull
  public final RelativeLayout rlUserNickname;

  @NonNull
  public final RelativeLayout rlUserPhone;

  @NonNull
  public final RelativeLayout rlUserSex;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSex;

  /**
   * Private, so only bind creates instances, and it does so only after all eleven lookups succeed.
   */
  private ActUserInfoBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBinding commonTitle,
      @NonNull ImageView ivRightArrow, @NonNull ImageView ivRightArrowSex,
      @NonNull ImageView ivUserAvatar, @NonNull RelativeLayout rlUserAvatar,
      @NonNull RelativeLayout rlUserNickname, @NonNull RelativeLayout rlUserPhone,
      @NonNull RelativeLayout rlUserSex, @NonNull TextView tvMobile, @NonNull TextView tvNickName,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.ivRightArrow = ivRightArrow;
    this.ivRightArrowSex = ivRightArrowSex;
    this.ivUserAvatar = ivUserAvatar;
    this.rlUserAvatar = rlUserAvatar;
    this.rlUserNickname = rlUserNickname;
    this.rlUserPhone = rlUserPhone;
    this.rlUserSex = rlUserSex;
    this.tvMobile = tvMobile;
    this.tvNickName = tvNickName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays unattached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that parent only supplies layout parameters; attachToParent true then
    // relies on the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      // Each typed local makes the generic lookup cast what it finds, so a view of another class
      // under iv_right_arrow throws ClassCastException instead of reaching the missing-ID report.
      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_sex;
      ImageView ivRightArrowSex = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowSex == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.rl_user_avatar;
      RelativeLayout rlUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAvatar == null) {
        break missingId;
      }

      id = R.id.rl_user_nickname;
      RelativeLayout rlUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (rlUserNickname == null) {
        break missingId;
      }

      id = R.id.rl_user_phone;
      RelativeLayout rlUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlUserPhone == null) {
        break missingId;
      }

      id = R.id.rl_user_sex;
      RelativeLayout rlUserSex = ViewBindings.findChildViewById(rootView, id);
      if (rlUserSex == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; because several share a type, for example the
      // four RelativeLayouts, a swap within one type would compile but would bind the wrong views.
      return new ActUserInfoBinding((LinearLayout) rootView, binding_commonTitle, ivRightArrow,
          ivRightArrowSex, ivUserAvatar, rlUserAvatar, rlUserNickname, rlUserPhone, rlUserSex,
          tvMobile, tvNickName, tvSex);
    }
    // id holds the last ID assigned before the break; if rl_user_phone were missing, the message
    // would carry its resource name, and none of the later views would have been checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
