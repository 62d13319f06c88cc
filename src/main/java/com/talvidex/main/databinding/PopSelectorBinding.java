/*
 * Binds layout pop_selector to a single required RecyclerView under a LinearLayout root. inflate
 * builds the tree and calls bind. bind checks for the one child and throws a NullPointerException
 * naming its ID if it is absent.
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

import com.talvidex.main.R;

public final class PopSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, because bind throws instead of constructing when the lookup returns
   * null.
   */
  @NonNull
  public final RecyclerView rvSelector;

  private PopSelectorBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSelector) {
    this.rootView = rootView;
    this.rvSelector = rvSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation. The root is attached to it only
   * afterwards, and only if attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static PopSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectorBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, its ID is reported.
    int id;
    // With only one check, a failure always reports rvSelector.
    missingId: {
      id = R.id.rvSelector;
      RecyclerView rvSelector = ViewBindings.findChildViewById(rootView, id);
      if (rvSelector == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new PopSelectorBinding((LinearLayout) rootView, rvSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
