/*
 * Ties R.layout.act_vip to typed fields. inflate builds the view tree and passes its root to bind,
 * which looks up each required child by id and only then calls the private constructor. A
 * successful bind therefore holds every child, and a layout missing any of them ends in a
 * NullPointerException naming that id. The title row is wrapped in its own CommonTitleBinding, so
 * its children are reached through commonTitle.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

/**
 * Binding for R.layout.act_vip: title, product list, buy button and service link.
 */
public final class ActVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvBuyVip;

  @NonNull
  public final TextView tvVipService;

  private ActVipBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBinding commonTitle,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvBuyVip, @NonNull TextView tvVipService) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.rvProduct = rvProduct;
    this.tvBuyVip = tvBuyVip;
    this.tvVipService = tvVipService;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the root type that bind casts to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout params.
   * Attaching is done afterwards by addView, so parent must not be null when attachToParent is
   * true.
   */
  @NonNull
  public static ActVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      // Lookups run in this fixed order, so when several ids are absent only the first is
      // reported.
      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tvBuyVip;
      TextView tvBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVip == null) {
        break missingId;
      }

      id = R.id.tvVipService;
      TextView tvVipService = ViewBindings.findChildViewById(rootView, id);
      if (tvVipService == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActVipBinding((LinearLayout) rootView, binding_commonTitle, rvProduct, tvBuyVip,
          tvVipService);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
