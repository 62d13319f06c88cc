/*
 * Holds typed references to the index, icon, category, amount and percentage views of one
 * item_category row, whose root is a RelativeLayout. inflate loads the layout, optionally adds it
 * to a parent, and calls bind. bind looks up ivCategory, tvCategory, tvIndex, tvMoney and
 * tvPercent in that order, and builds the binding only when all five are found. The first missing
 * one aborts the bind with a NullPointerException carrying its resource name, so a caller never
 * gets a partly filled binding.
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
 * Binds one ranking row of item_category: index, icon, category, share and amount.
 */
public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvMoney;

  /**
   * tvPercent is resolved last, so a layout missing it fails only after the four earlier views
   * have been found.
   */
  @NonNull
  public final TextView tvPercent;

  /**
   * Private; the only path to an instance is bind after its checks.
   */
  private ItemCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCategory,
      @NonNull TextView tvCategory, @NonNull TextView tvIndex, @NonNull TextView tvMoney,
      @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.tvCategory = tvCategory;
    this.tvIndex = tvIndex;
    this.tvMoney = tvMoney;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the XML layout params are not applied because there is no parent to
    // generate them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call, so root is the row and not parent.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      // parent cannot be null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      // If item_category lacks tvPercent, id is R.id.tvPercent at the break, and the message ends
      // with id/tvPercent.
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemCategoryBinding((RelativeLayout) rootView, ivCategory, tvCategory, tvIndex,
          tvMoney, tvPercent);
    }
    // The resource name is resolved only when a view is missing, and it replaces the raw int id
    // with its readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
