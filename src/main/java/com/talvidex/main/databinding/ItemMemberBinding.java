/*
 * Holds the typed views of one item_member entry: a LinearLayout root and the ivMember ImageView.
 * inflate builds the tree and passes it to bind, which finds the image by id and constructs the
 * binding. If the image is absent, bind throws a NullPointerException naming it.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.main.R;

/**
 * Binds one avatar of item_member.
 */
public final class ItemMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMember;

  /**
   * Reached only from bind, once ivMember has been found.
   */
  private ItemMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMember) {
    this.rootView = rootView;
    this.ivMember = ivMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent, so the caller adds the root to a container later.
   */
  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens only in the explicit addView step, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivMember;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemMemberBinding((LinearLayout) rootView, ivMember);
    }
    // Only R.id.ivMember can be in id here, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
