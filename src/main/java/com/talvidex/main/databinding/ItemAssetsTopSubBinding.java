/*
 * Holds typed references to the icon, label and amount views of one item_assets_top_sub row, whose
 * root is a RelativeLayout. A binding comes from inflate, which loads the layout, attaches it if
 * asked and calls bind, or from bind directly on an existing view. bind checks ivCategory,
 * tvCategory and tvMoney in that order and throws on the first absent one, so a finished binding
 * never holds a null view.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.main.R;

/**
 * Binds one row of item_assets_top_sub: icon, category label and amount.
 */
public final class ItemAssetsTopSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvMoney;

  /**
   * Reached only from bind, which has already checked every argument for null.
   */
  private ItemAssetsTopSubBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCategory,
      @NonNull TextView tvCategory, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.tvCategory = tvCategory;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsTopSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false). The row comes back detached, and its XML
    // layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsTopSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assets_top_sub, parent, false);
    // Adding the view here, instead of inflating with attachToRoot true, keeps the return value
    // the row itself. That inflate call would return the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsTopSubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCategory;
      // If tvCategory alone is missing, id holds R.id.tvCategory at the break and tvMoney is never
      // looked up.
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemAssetsTopSubBinding((RelativeLayout) rootView, ivCategory, tvCategory,
          tvMoney);
    }
    // The lookup runs only on the failure path, so a well-formed row never pays for resolving
    // resource names.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here reports a layout that lacks a required child, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
