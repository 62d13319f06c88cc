/*
 * Gives the user-info screen of R.layout.activity_user_info typed access to its included title and
 * eleven child views. bind performs twelve lookups in a fixed order, building the title's
 * CommonTitleBinding first. It returns a binding only when all succeed and otherwise throws a
 * NullPointerException naming the first missing id. Both inflate overloads inflate the layout
 * detached and then call bind, so every instance has all its fields set.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

/**
 * Binding for R.layout.activity_user_info: avatar, name, id, bound accounts and the logout and
 * write-off actions.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvBindQq;

  @NonNull
  public final TextView tvBindWechat;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvWriteOff;

  /**
   * Private and only reached from bind, with arguments in the same order as the lookups there.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llId, @NonNull LinearLayout llWechat,
      @NonNull TextView tvBindQq, @NonNull TextView tvBindWechat, @NonNull TextView tvEmail,
      @NonNull TextView tvId, @NonNull TextView tvLogout, @NonNull TextView tvNickName,
      @NonNull TextView tvWriteOff) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.ivAvatar = ivAvatar;
    this.llCopy = llCopy;
    this.llId = llId;
    this.llWechat = llWechat;
    this.tvBindQq = tvBindQq;
    this.tvBindWechat = tvBindWechat;
    this.tvEmail = tvEmail;
    this.tvId = tvId;
    this.tvLogout = tvLogout;
    this.tvNickName = tvNickName;
    this.tvWriteOff = tvWriteOff;
  }

  /**
   * Narrows the root to LinearLayout, the type that bind casts to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false even when attachToParent is true, so it returns the inflated root
   * rather than parent. addView then attaches it, which needs a non-null parent.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Wraps the included title view, and its own children are reached through commonTitle.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      // Ids from here on are snake_case and the fields are their camel-case forms; for example,
      // tv_write_off becomes tvWriteOff. Renaming an id renames a field.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Each local's declared type is checked on assignment, so a view with this id of another
      // class throws ClassCastException here.
      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_bind_qq;
      TextView tvBindQq = ViewBindings.findChildViewById(rootView, id);
      if (tvBindQq == null) {
        break missingId;
      }

      id = R.id.tv_bind_wechat;
      TextView tvBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWechat == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // This is the last of the twelve lookups, so past it every required view exists.
      id = R.id.tv_write_off;
      TextView tvWriteOff = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOff == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityUserInfoBinding((LinearLayout) rootView, binding_commonTitle, ivAvatar,
          llCopy, llId, llWechat, tvBindQq, tvBindWechat, tvEmail, tvId, tvLogout, tvNickName,
          tvWriteOff);
    }
    // id holds the id of the first failed lookup. With both tv_email and tv_logout missing, the
    // message names tv_email, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
