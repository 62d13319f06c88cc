/*
 * Binds the act_top layout, rooted in a LinearLayout, to final fields. inflate reads the layout
 * and gives its root to bind, which finds the commonTitle, empty_view and rvTopList children in
 * that order. bind wraps the first two in their own binding classes and constructs the instance
 * only when all three are present.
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
import com.talvidex.lib_user.databinding.ViewEmptyBinding;
import com.talvidex.main.R;

public final class ActTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  /**
   * Made from the child with id empty_view. That snake_case id differs from this field's name, so
   * searching the layout for the field name will not find it.
   */
  @NonNull
  public final ViewEmptyBinding emptyView;

  @NonNull
  public final RecyclerView rvTopList;

  private ActTopBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBinding commonTitle,
      @NonNull ViewEmptyBinding emptyView, @NonNull RecyclerView rvTopList) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.emptyView = emptyView;
    this.rvTopList = rvTopList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for LayoutParams, but the inflater never attaches the root. The
    // explicit addView below attaches it and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.act_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTopBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is commonTitle, empty_view, rvTopList. The first absent one leaves its id in id
    // and jumps past the return to the throw.
    missingId: {
      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      ViewEmptyBinding binding_emptyView = ViewEmptyBinding.bind(emptyView);

      id = R.id.rvTopList;
      RecyclerView rvTopList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopList == null) {
        break missingId;
      }

      return new ActTopBinding((LinearLayout) rootView, binding_commonTitle, binding_emptyView,
          rvTopList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
