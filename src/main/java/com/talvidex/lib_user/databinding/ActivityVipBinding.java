/*
 * Wraps an inflated VIP screen and exposes its LinearLayout root plus eight child views as final
 * fields. Either inflate overload inflates R.layout.activity_vip and hands the root to bind. bind
 * looks up every child by id in a fixed order and calls the private constructor only after all of
 * them are found, so a returned binding never holds a null view. A missing id ends bind with a
 * NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

/**
 * Binding for R.layout.activity_vip: header, product list, price and the purchase, agreement and
 * service links.
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVipCap;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvToBeVip;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final TextView tvVipPrice;

  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivVipCap, @NonNull RecyclerView rvProduct,
      @NonNull TextView tvService, @NonNull TextView tvToBeVip, @NonNull TextView tvVipAgreement,
      @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivVipCap = ivVipCap;
    this.rvProduct = rvProduct;
    this.tvService = tvService;
    this.tvToBeVip = tvToBeVip;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Because the parent is null, the root's layout attributes from XML are not turned into
   * LayoutParams.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params, and the
    // addView below does any attaching, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns the generic result to a typed local, so a view found under the right id
   * but of another class fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the failing view. For example,
      // if iv_avatar and iv_back resolve but iv_vip_cap does not, the message names iv_vip_cap.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_vip_cap;
      ImageView ivVipCap = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCap == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_to_be_vip;
      TextView tvToBeVip = ViewBindings.findChildViewById(rootView, id);
      if (tvToBeVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_agreement;
      TextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityVipBinding((LinearLayout) rootView, ivAvatar, ivBack, ivVipCap, rvProduct,
          tvService, tvToBeVip, tvVipAgreement, tvVipPrice);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
