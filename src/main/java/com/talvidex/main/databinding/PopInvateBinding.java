/*
 * Binds layout pop_invate to typed fields: two ImageViews and two TextViews. inflate builds the
 * tree and calls bind. bind checks each child ID in order and passes the found views to the
 * private constructor. If any child is absent, no instance is created and a NullPointerException
 * names the first missing ID.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.main.R;

public final class PopInvateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, only after bind confirmed it
   * exists.
   */
  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCode;

  private PopInvateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
      @NonNull ImageView ivRefresh, @NonNull TextView tvClose, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivRefresh = ivRefresh;
    this.tvClose = tvClose;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInvateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached with parent's layout parameters, then attached by hand if
   * requested. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static PopInvateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_invate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInvateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The lookups run ivCopy, ivRefresh, tvClose, tvCode. If ivRefresh and tvCode are both
    // missing, the error reports ivRefresh.
    missingId: {
      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Only reached when all four children were found. The root must be a LinearLayout or the
      // cast throws.
      return new PopInvateBinding((LinearLayout) rootView, ivCopy, ivRefresh, tvClose, tvCode);
    }
    // Resolves the int ID to a name so the message shows which view is absent instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
