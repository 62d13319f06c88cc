/*
 * Provides typed fields for an item_assets_detail_sub row under a LinearLayout root: a category
 * icon and label, an amount, a time, a balance-change label and two RelativeLayout containers.
 * Creating one goes through inflate and then bind, which searches for the seven child ids one
 * after another and builds the binding only if every search succeeds. The first failed search ends
 * the method with a NullPointerException carrying that view's resource name, so no partly filled
 * binding is ever returned.
 */
package com.talvidex.main.databinding;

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

import com.talvidex.main.R;

public final class ItemAssetsDetailSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final RelativeLayout rlChangedInfo;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvBalanceChanged;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  /**
   * Only stores references; bind has already found every argument non-null before calling this.
   */
  private ItemAssetsDetailSubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCategory, @NonNull RelativeLayout rlChangedInfo,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvBalanceChanged,
      @NonNull TextView tvCategory, @NonNull TextView tvMoney, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.rlChangedInfo = rlChangedInfo;
    this.rlItem = rlItem;
    this.tvBalanceChanged = tvBalanceChanged;
    this.tvCategory = tvCategory;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsDetailSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsDetailSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached so bind sees the layout root; attaching, when asked, needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_assets_detail_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsDetailSubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seven lookups share one id variable; if rlItem is found but tvBalanceChanged is not, the
    // break leaves id at R.id.tvBalanceChanged and the views after it are never searched.
    missingId: {
      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.rlChangedInfo;
      RelativeLayout rlChangedInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlChangedInfo == null) {
        break missingId;
      }

      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tvBalanceChanged;
      TextView tvBalanceChanged = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceChanged == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Argument order must match the constructor's, since several parameters share a type and a
      // swap would still compile but wire the wrong widget.
      return new ItemAssetsDetailSubBinding((LinearLayout) rootView, ivCategory, rlChangedInfo,
          rlItem, tvBalanceChanged, tvCategory, tvMoney, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
