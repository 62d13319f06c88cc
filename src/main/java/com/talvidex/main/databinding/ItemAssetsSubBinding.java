/*
 * Typed wrapper for an item_assets_sub row under a RelativeLayout root: a category icon and label,
 * an amount and an arrow image. inflate creates the row detached, adds it to a parent only if
 * asked, and hands it to bind. bind looks up ivArrow, ivCategory, tvCategory and tvMoney in that
 * order. A binding is returned only when all four exist; otherwise the first absent id is turned
 * into its resource name for the thrown exception.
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

public final class ItemAssetsSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvMoney;

  private ItemAssetsSubBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCategory, @NonNull TextView tvCategory, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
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
  public static ItemAssetsSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root without attaching it, so containers that
    // add rows themselves can call this with attachToParent false.
    View root = inflater.inflate(R.layout.item_assets_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsSubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If tvMoney is the only missing view, three lookups succeed and id ends at R.id.tvMoney,
    // which the exception then names.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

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

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // tvCategory and tvMoney are both TextViews, so their positions in this call must follow the
      // constructor's order; swapping them would compile but bind each field to the other view.
      return new ItemAssetsSubBinding((RelativeLayout) rootView, ivArrow, ivCategory, tvCategory,
          tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
