/*
 * Gives typed access to one inflated item_friend row: a RelativeLayout root, the ivHead ImageView,
 * and the tvCount, tvName and tvTime TextViews. inflate turns the layout resource into a view tree
 * and passes it to bind, which resolves each child by id and hands all of them to the private
 * constructor. A tree missing any of the four children, or whose root is not a RelativeLayout,
 * produces an exception instead of a binding. Every field of a returned object is therefore a
 * non-null, final reference into that one tree.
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
 * Binds one row of item_friend: avatar, name, invite date and status.
 */
public final class ItemFriendBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. The instance keeps no other link to the hierarchy it is added
   * to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ItemFriendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The caller is left to add the returned root to a
   * container.
   */
  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. When attachToParent is true, this method adds the root to
   * parent, so parent must not be null in that case.
   */
  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run ivHead, tvCount, tvName, tvTime. Each one assigns id before searching, so a
    // break carries the id of the view that just failed.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemFriendBinding((RelativeLayout) rootView, ivHead, tvCount, tvName, tvTime);
    }
    // If, say, tvName is absent, id equals R.id.tvName here, and the NullPointerException message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
