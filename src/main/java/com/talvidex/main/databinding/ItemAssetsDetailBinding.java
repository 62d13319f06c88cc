/*
 * Binds an item_assets_detail entry, a date label and a nested RecyclerView inside a LinearLayout
 * root. The inflate overloads build the tree detached, attach it to the parent only on request,
 * and pass the root to bind. bind requires rvAssetsSub and tvDate, checked in that order, and
 * reports the first one absent by its resource name in a NullPointerException.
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

public final class ItemAssetsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAssetsSub;

  @NonNull
  public final TextView tvDate;

  private ItemAssetsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAssetsSub, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.rvAssetsSub = rvAssetsSub;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the root's layout params; a true attachToParent also
    // needs that parent to be non-null for addView.
    View root = inflater.inflate(R.layout.item_assets_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For a root that has rvAssetsSub but no tvDate, id ends as R.id.tvDate and the message is
    // Missing required view with ID: followed by that id's full resource name.
    missingId: {
      id = R.id.rvAssetsSub;
      RecyclerView rvAssetsSub = ViewBindings.findChildViewById(rootView, id);
      if (rvAssetsSub == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemAssetsDetailBinding((LinearLayout) rootView, rvAssetsSub, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
