/*
 * Wraps an item_assets entry: a name and value pair of TextViews with a nested RecyclerView, all
 * under a LinearLayout root. Inflation goes through bind, which resolves rvAssetsSub, tvAssetsName
 * and tvAssetsValue in that order. It returns a binding only when all three exist; otherwise it
 * throws naming the first absent id. The inner RecyclerView is exposed as a field, so the nested
 * list can be set up through this binding.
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

public final class ItemAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAssetsSub;

  @NonNull
  public final TextView tvAssetsName;

  @NonNull
  public final TextView tvAssetsValue;

  private ItemAssetsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAssetsSub,
      @NonNull TextView tvAssetsName, @NonNull TextView tvAssetsValue) {
    this.rootView = rootView;
    this.rvAssetsSub = rvAssetsSub;
    this.tvAssetsName = tvAssetsName;
    this.tvAssetsValue = tvAssetsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so the view handed to bind is always the
    // layout root, never the parent.
    View root = inflater.inflate(R.layout.item_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order shown; if rvAssetsSub is missing the method throws at once and
    // neither TextView is searched for.
    missingId: {
      id = R.id.rvAssetsSub;
      RecyclerView rvAssetsSub = ViewBindings.findChildViewById(rootView, id);
      if (rvAssetsSub == null) {
        break missingId;
      }

      id = R.id.tvAssetsName;
      TextView tvAssetsName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsName == null) {
        break missingId;
      }

      id = R.id.tvAssetsValue;
      TextView tvAssetsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsValue == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout that reaches this cast throws
      // ClassCastException.
      return new ItemAssetsBinding((LinearLayout) rootView, rvAssetsSub, tvAssetsName,
          tvAssetsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
