/*
 * Exposes the views of R.layout.activity_login as typed fields. There is no included title binding
 * here: all six fields are direct lookups of plain views. bind checks them in order and either
 * returns a complete binding through the private constructor or throws a NullPointerException
 * naming the first absent id. Both inflate overloads end in bind.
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
 * Binding for R.layout.activity_login: skip button, agreement check, WeChat login and the two
 * agreement links.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoToMain;

  @NonNull
  public final ImageView ivSelectedStatus;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUserAgreement;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoToMain,
      @NonNull ImageView ivSelectedStatus, @NonNull LinearLayout llSelect,
      @NonNull LinearLayout llWechat, @NonNull TextView tvPrivacy,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.ivGoToMain = ivGoToMain;
    this.ivSelectedStatus = ivSelectedStatus;
    this.llSelect = llSelect;
    this.llWechat = llWechat;
    this.tvPrivacy = tvPrivacy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the inflated root, not parent, comes back. When attachToParent
   * is true, addView then adds the root, and parent must be non-null.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids here are snake_case and the fields are their camel-case forms; for example,
      // iv_go_to_main becomes ivGoToMain. Renaming an id in the layout renames the field.
      id = R.id.iv_go_to_main;
      ImageView ivGoToMain = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToMain == null) {
        break missingId;
      }

      id = R.id.iv_selected_status;
      ImageView ivSelectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedStatus == null) {
        break missingId;
      }

      id = R.id.ll_select;
      // The declared local type fixes what the view must be. A view with this id of another class
      // fails with ClassCastException at this assignment.
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, ivGoToMain, ivSelectedStatus,
          llSelect, llWechat, tvPrivacy, tvUserAgreement);
    }
    // id still holds the value set just before the failed lookup, for example R.id.tv_privacy if
    // that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
