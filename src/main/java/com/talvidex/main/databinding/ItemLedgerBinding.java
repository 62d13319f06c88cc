/*
 * Wraps an inflated item_ledger row, a LinearLayout root holding one TextView, tvLedger. inflate
 * creates the tree and then calls bind, and bind can also be used on a tree obtained elsewhere.
 * bind checks for the single child and constructs the instance only when it is present.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.main.R;

/**
 * Binds one row of item_ledger: the ledger title.
 */
public final class ItemLedgerBinding implements ViewBinding {
  /**
   * Same object getRoot returns, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLedger;

  /**
   * Called only by bind, after tvLedger has been found.
   */
  private ItemLedgerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLedger) {
    this.rootView = rootView;
    this.tvLedger = tvLedger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the caller places the returned root itself.
   */
  @NonNull
  public static ItemLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The explicit addView attaches the view when attachToParent is true, and parent must then be
   * non-null.
   */
  @NonNull
  public static ItemLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ledger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLedgerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvLedger;
      TextView tvLedger = ViewBindings.findChildViewById(rootView, id);
      if (tvLedger == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemLedgerBinding((LinearLayout) rootView, tvLedger);
    }
    // With only one lookup, the only id that can reach here is R.id.tvLedger, and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
