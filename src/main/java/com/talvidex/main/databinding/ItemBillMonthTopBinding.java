/*
 * Holds typed references to the index, icon, category and amount views of one item_bill_month_top
 * row, whose root is a RelativeLayout. Both inflate overloads end in bind. bind fetches
 * ivCategory, tvCategory, tvIndex and tvMoney in that order. Only when all four exist does it
 * construct the binding; otherwise it throws NullPointerException with the first missing view's
 * resource name. The binding holds views only, and filling them is left to its user.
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
 * Binds one ranking row of item_bill_month_top: index, icon, category and amount.
 */
public final class ItemBillMonthTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvCategory;

  /**
   * Like the other fields, a TextView in code. Declaring it as another class in the XML makes bind
   * throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private ItemBillMonthTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCategory,
      @NonNull TextView tvCategory, @NonNull TextView tvIndex, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.tvCategory = tvCategory;
    this.tvIndex = tvIndex;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillMonthTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the XML layout params are lost, which suits a view whose container assigns
    // its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillMonthTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutParams can be generated, and attachToRoot is false so the row
    // is what gets bound.
    View root = inflater.inflate(R.layout.item_bill_month_top, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillMonthTopBinding bind(@NonNull View rootView) {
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
      // If both tvIndex and tvMoney are missing, only tvIndex is reported, because the block is
      // left before tvMoney is looked up.
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemBillMonthTopBinding((RelativeLayout) rootView, ivCategory, tvCategory, tvIndex,
          tvMoney);
    }
    // The resource name is looked up only when a view is missing, and it turns the int id into a
    // readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
