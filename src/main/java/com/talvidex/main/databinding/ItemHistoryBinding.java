/*
 * Binds one inflated item_history view tree to typed fields: a LinearLayout root, the llContainer
 * LinearLayout, and the tvDate and tvMoney TextViews. Callers either inflate the layout, which
 * passes the new tree to bind, or call bind on a tree they already hold. bind resolves the three
 * children in a fixed order and stops at the first one that is missing. Construction happens only
 * there, so each field of an instance refers to a view that was present.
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
 * Binding for one day of item_history: date, totals and the container the detail rows are added to.
 */
public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so a view of another class under this id makes the assignment in bind
   * fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  /**
   * Stores references that bind has already checked; nothing here validates them again.
   */
  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull TextView tvDate, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached to anything and its layout_ attributes
   * have no container to be applied against yet.
   */
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The false passed to the inflater keeps it from attaching the view. Attaching happens in the
   * explicit addView step instead, which requires parent to be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is llContainer, tvDate, tvMoney, and id is updated before each search.
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemHistoryBinding((LinearLayout) rootView, llContainer, tvDate, tvMoney);
    }
    // With a tree lacking tvDate, the first lookup succeeds and the second breaks. id then equals
    // R.id.tvDate, whose full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
