/*
 * Binds the "mine" fragment layout: one avatar image, ten LinearLayout rows and three text views,
 * all exposed as final fields beside the LinearLayout root. The inflate overloads inflate
 * R.layout.fragment_mine and pass the root to bind. bind looks up the fourteen children in
 * declaration order and calls the constructor only after every lookup succeeds, so callers can use
 * any field without null checks. The first missing id ends bind with a NullPointerException that
 * names it.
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
 * Binding for R.layout.fragment_mine: the user header and the menu rows.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id constant, R.id.iv_avatar, as ActivityVipBinding.ivAvatar; each binding
   * searches only under its own root, so the two never resolve to the same view.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llDeleted;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llToVip;

  @NonNull
  public final LinearLayout llUserPro;

  @NonNull
  public final LinearLayout llVideoIntro;

  @NonNull
  public final LinearLayout llVipYear;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNoLoginTips;

  @NonNull
  public final TextView tvVipStatus;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llDeleted, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llProtocol, @NonNull LinearLayout llService,
      @NonNull LinearLayout llToVip, @NonNull LinearLayout llUserPro,
      @NonNull LinearLayout llVideoIntro, @NonNull LinearLayout llVipYear,
      @NonNull TextView tvNickName, @NonNull TextView tvNoLoginTips,
      @NonNull TextView tvVipStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llAbout = llAbout;
    this.llComment = llComment;
    this.llDeleted = llDeleted;
    this.llFeedback = llFeedback;
    this.llProtocol = llProtocol;
    this.llService = llService;
    this.llToVip = llToVip;
    this.llUserPro = llUserPro;
    this.llVideoIntro = llVideoIntro;
    this.llVipYear = llVipYear;
    this.tvNickName = tvNickName;
    this.tvNoLoginTips = tvNoLoginTips;
    this.tvVipStatus = tvVipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the root's layout attributes from XML are not turned into
    // LayoutParams until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // when it is false, the caller must add the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view whose id exists but whose class is wrong fails at the assignment to its typed local
   * with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup so that after a break it holds the failing one. For
      // example, if every row through ll_service resolves but llToVip is absent, id is
      // R.id.llToVip and the message names it.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llDeleted;
      LinearLayout llDeleted = ViewBindings.findChildViewById(rootView, id);
      if (llDeleted == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.llToVip;
      LinearLayout llToVip = ViewBindings.findChildViewById(rootView, id);
      if (llToVip == null) {
        break missingId;
      }

      id = R.id.ll_user_pro;
      LinearLayout llUserPro = ViewBindings.findChildViewById(rootView, id);
      if (llUserPro == null) {
        break missingId;
      }

      id = R.id.ll_video_intro;
      LinearLayout llVideoIntro = ViewBindings.findChildViewById(rootView, id);
      if (llVideoIntro == null) {
        break missingId;
      }

      id = R.id.ll_vip_year;
      LinearLayout llVipYear = ViewBindings.findChildViewById(rootView, id);
      if (llVipYear == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_no_login_tips;
      TextView tvNoLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLoginTips == null) {
        break missingId;
      }

      // This is the last of the fourteen checks; reaching the return below means every field is
      // set.
      id = R.id.tv_vip_status;
      TextView tvVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, ivAvatar, llAbout, llComment,
          llDeleted, llFeedback, llProtocol, llService, llToVip, llUserPro, llVideoIntro, llVipYear,
          tvNickName, tvNoLoginTips, tvVipStatus);
    }
    // Reached only through a break, so id holds the last lookup tried, which is the one that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
