/*
 * Binds the month, income, outcome and balance text views of one item_bill row, together with its
 * head block and divider line. inflate loads item_bill and passes the root to bind. bind resolves
 * six children in field order, line through tvOutcome, and stops at the first one missing with a
 * NullPointerException carrying its resource name. Nothing here sets text or visibility; the
 * binding only exposes the views for its user to fill.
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
 * Binding for one month row of item_bill, with the header shown only on the first row.
 */
public final class ItemBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so item_bill may use any view class for the divider without breaking
   * the lookup.
   */
  @NonNull
  public final View line;

  /**
   * If item_bill declares llHead as another class, the assignment in bind throws
   * ClassCastException, because findChildViewById's generic result is cast unchecked.
   */
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOutcome;

  /**
   * Private: only bind builds instances, after checking all six views.
   */
  private ItemBillBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout llHead, @NonNull TextView tvBalance, @NonNull TextView tvIncome,
      @NonNull TextView tvMonth, @NonNull TextView tvOutcome) {
    this.rootView = rootView;
    this.line = line;
    this.llHead = llHead;
    this.tvBalance = tvBalance;
    this.tvIncome = tvIncome;
    this.tvMonth = tvMonth;
    this.tvOutcome = tvOutcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the row itself even when a parent is given, and bind
    // receives the row.
    View root = inflater.inflate(R.layout.item_bill, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line;
      // Lookups search below rootView only, so the root's own id is never matched here.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvOutcome;
      TextView tvOutcome = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcome == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemBillBinding((LinearLayout) rootView, line, llHead, tvBalance, tvIncome,
          tvMonth, tvOutcome);
    }
    // For example, if only tvIncome is missing: line, llHead and tvBalance are found, id ends as
    // R.id.tvIncome, and the message ends with id/tvIncome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
