/*
 * Wraps an inflated item_category_operate view tree in a typed holder: a RelativeLayout root plus
 * one ImageView and two TextViews as final fields. Callers can call inflate, which builds the tree
 * from the layout resource and then calls bind. They can also pass a tree that already exists
 * straight to bind. Either way, bind is the single place that resolves the children and constructs
 * an instance, so the fields of any instance are non-null references that never change.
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
 * Binds one row of item_category_operate: icon, name and delete action.
 */
public final class ItemCategoryOperateBinding implements ViewBinding {
  /**
   * The same object getRoot returns. This is the view a parent or list adapter places in the
   * hierarchy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance passes through bind, which has already rejected null children. The
   * constructor itself only stores references.
   */
  private ItemCategoryOperateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvDelete, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes take effect only once the view is added somewhere.
   */
  @NonNull
  public static ItemCategoryOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false so that parent can supply layout params without the inflater
   * attaching the view. The view is then added by hand when attachToParent is true, and in that
   * case parent must be non-null or addView throws.
   */
  @NonNull
  public static ItemCategoryOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryOperateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemCategoryOperateBinding((RelativeLayout) rootView, ivIcon, tvDelete, tvName);
    }
    // Reached only through a break, so id holds the first id, in the order ivIcon, tvDelete,
    // tvName, whose lookup returned null. For a tree lacking only tvDelete, the message ends with
    // that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
