/*
 * Gives typed access to one inflated item_ledger_history_detail row: a RelativeLayout root, the
 * ivIcon ImageView, and the tvDes, tvRight and tvTitle TextViews. inflate loads the layout
 * resource and passes the tree to bind. bind looks up the four children in order and throws at the
 * first one that is missing. When all are present, bind passes them to the private constructor.
 * The result is a binding whose final fields each point at a view that existed in that tree when
 * bind ran.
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
 * Binds one detail row of item_ledger_history_detail: icon, remark, member name and amount.
 */
public final class ItemLedgerHistoryDetailBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. The binding keeps no reference to whichever parent the root is
   * added to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each of the four views has passed a null check.
   */
  private ItemLedgerHistoryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvDes, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDes = tvDes;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached for the caller to place.
   */
  @NonNull
  public static ItemLedgerHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent for layout params but does not attach. The explicit addView step
   * attaches, so parent must not be null when attachToParent is true.
   */
  @NonNull
  public static ItemLedgerHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ledger_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLedgerHistoryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Children are resolved in the order ivIcon, tvDes, tvRight, tvTitle, with id set before each
    // search.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemLedgerHistoryDetailBinding((RelativeLayout) rootView, ivIcon, tvDes, tvRight,
          tvTitle);
    }
    // If tvDes and tvTitle are both absent, the search stops at tvDes, the second lookup. id then
    // equals R.id.tvDes, and the message names that resource only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
