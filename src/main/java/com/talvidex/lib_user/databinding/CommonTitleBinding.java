/*
 * Binds the title-bar layout, either on its own through inflate or nested inside another binding
 * such as ActivityWebBinding through bind. bind looks up four children by id in this order: back
 * icon, right icon, title text, right text. It builds the binding only when all four are found;
 * otherwise it reports the id of the first missing one in a NullPointerException.
 */
package com.talvidex.lib_user.databinding;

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

import com.talvidex.lib_user.R;

/**
 * Binding for the shared title bar: back button, title and an optional right-hand icon and text.
 */
public final class CommonTitleBinding implements ViewBinding {
  /**
   * Unlike the screen bindings, the root here is a RelativeLayout, so an include whose root is
   * another layout type fails the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommonBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvRight;

  private CommonTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCommonBack,
      @NonNull ImageView ivRight, @NonNull TextView tvCommonTitle, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivCommonBack = ivCommonBack;
    this.ivRight = ivRight;
    this.tvCommonTitle = tvCommonTitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_title, parent, false);
    // The addView here, not the inflater, attaches the view, so the returned root is always the
    // title view itself; parent must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_common_back;
      ImageView ivCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonBack == null) {
        break missingId;
      }

      // ivRight and tvRight are required like the others, so a title layout that leaves out the
      // right-hand views cannot be bound even if a caller never uses them.
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new CommonTitleBinding((RelativeLayout) rootView, ivCommonBack, ivRight, tvCommonTitle,
          tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
