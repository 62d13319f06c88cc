/*
 * Holds typed references to the views of one item_assets_top row, so an adapter can fill the row
 * without searching the view tree again. inflate loads the layout, optionally attaches it, and
 * hands the root to bind. bind looks up rvAssetsSub, tvMoney and tvName in that order, and either
 * builds the binding or throws NullPointerException naming the first view it could not find. The
 * fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.talvidex.main.databinding;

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

import com.talvidex.main.R;

/**
 * Binding for one row of item_assets_top: name, amount and the nested sub-item list.
 */
public final class ItemAssetsTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested list inside the row. A RecyclerView shows nothing until its owner gives it a layout
   * manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvAssetsSub;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * Private: instances come only from bind, after each view has been checked for null.
   */
  private ItemAssetsTopBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAssetsSub,
      @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvAssetsSub = rvAssetsSub;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the layout_width and layout_height from the XML are
    // dropped for lack of a parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching LayoutParams, and attachToRoot is
    // false so the return value is the row root, not the parent.
    View root = inflater.inflate(R.layout.item_assets_top, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvAssetsSub;
      // Returns the first descendant of the root with this id, or null when there is none or the
      // root is not a ViewGroup.
      RecyclerView rvAssetsSub = ViewBindings.findChildViewById(rootView, id);
      if (rvAssetsSub == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAssetsTopBinding((LinearLayout) rootView, rvAssetsSub, tvMoney, tvName);
    }
    // getResourceName turns the numeric id into a package-qualified name ending in id/tvName or
    // similar, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
