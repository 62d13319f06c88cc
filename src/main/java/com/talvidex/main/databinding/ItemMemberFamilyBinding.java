/*
 * Binds one item_member_family row: a RelativeLayout root, the ivMember ImageView, and the tvExit,
 * tvMember and tvRole TextViews. inflate turns the layout resource into a tree and passes it to
 * bind. bind resolves each child by id in a fixed order and constructs the instance only when none
 * is missing, so the four view fields are non-null final references into that tree. A root that is
 * not a RelativeLayout fails at the cast in bind even when all children are present.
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
 * Binds one row of item_member_family: avatar, name, role badge and exit action.
 */
public final class ItemMemberFamilyBinding implements ViewBinding {
  /**
   * Returned by getRoot. Callers attach this view, not the binding, to a list or parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvRole;

  /**
   * Private and only called from bind, which has already checked each argument for null.
   */
  private ItemMemberFamilyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMember,
      @NonNull TextView tvExit, @NonNull TextView tvMember, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.ivMember = ivMember;
    this.tvExit = tvExit;
    this.tvMember = tvMember;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back unattached for the caller to add.
   */
  @NonNull
  public static ItemMemberFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach. The explicit addView does that, which requires parent
   * to be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemMemberFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberFamilyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run ivMember, tvExit, tvMember, tvRole, and id is updated before each one.
    missingId: {
      id = R.id.ivMember;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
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

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemMemberFamilyBinding((RelativeLayout) rootView, ivMember, tvExit, tvMember,
          tvRole);
    }
    // For instance, a tree with no tvRole passes the first three lookups, so id equals R.id.tvRole
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
