/*
 * Binds the fragment_asset_type layout, a LinearLayout holding a title child and the rvAssets
 * list. inflate passes the inflated root to bind, which looks up common_title and then rvAssets,
 * wrapping the first in a CommonTitleBinding. It returns a new instance only when both exist;
 * otherwise it throws naming the missing id.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.databinding.CommonTitleBinding;
import com.talvidex.main.R;

public final class FragmentAssetTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final RecyclerView rvAssets;

  private FragmentAssetTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull RecyclerView rvAssets) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.rvAssets = rvAssets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies LayoutParams. parent must be non-null
    // when attachToParent is true because of the addView below.
    View root = inflater.inflate(R.layout.fragment_asset_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If common_title is absent, rvAssets is never looked up and the error names common_title.
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.rvAssets;
      RecyclerView rvAssets = ViewBindings.findChildViewById(rootView, id);
      if (rvAssets == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout's root to be one.
      return new FragmentAssetTypeBinding((LinearLayout) rootView, binding_commonTitle, rvAssets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
