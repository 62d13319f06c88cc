/*
 * Gives typed access to one inflated item_member_list row: a RelativeLayout root, the ivMember
 * ImageView, and the tvAdmin, tvExit and tvMember TextViews. Callers either inflate the layout,
 * which goes on to bind, or call bind on an existing tree. bind checks the four children in a
 * fixed order and throws at the first missing one. Otherwise it builds an instance whose final
 * fields each hold a non-null view from that tree.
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
 * Binds one row of item_member_list: avatar, name, admin badge and exit action.
 */
public final class ItemMemberListBinding implements ViewBinding {
  /**
   * The root that getRoot hands out, declared as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvMember;

  /**
   * Stores references without checking them. The null checks happen in bind before this runs.
   */
  private ItemMemberListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMember,
      @NonNull TextView tvAdmin, @NonNull TextView tvExit, @NonNull TextView tvMember) {
    this.rootView = rootView;
    this.ivMember = ivMember;
    this.tvAdmin = tvAdmin;
    this.tvExit = tvExit;
    this.tvMember = tvMember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so placing the returned root is left to the caller.
   */
  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent helps the inflater build layout params, but attaching happens only in the explicit
   * addView step. That step needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Search order is ivMember, tvAdmin, tvExit, tvMember, so a tree missing several of them
    // reports the earliest in this list.
    missingId: {
      id = R.id.ivMember;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.tvAdmin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemMemberListBinding((RelativeLayout) rootView, ivMember, tvAdmin, tvExit,
          tvMember);
    }
    // For example, if tvAdmin and tvMember are both absent, the search breaks at tvAdmin, so id
    // equals R.id.tvAdmin and only that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
