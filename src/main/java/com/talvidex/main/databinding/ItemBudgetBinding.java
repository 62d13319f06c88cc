/*
 * Holds typed references to the views of one item_budget card: an icon, a budget-type label, an
 * MPAndroidChart PieChart, three amount labels, and edit and delete text views. inflate loads
 * item_budget and passes the root to bind. bind resolves the eight children in alphabetical field
 * order and throws NullPointerException naming the first one it cannot find. The binding never
 * configures the chart, sets text or attaches click listeners; its owner does all of that through
 * the public final fields.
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

import com.github.mikephil.charting.charts.PieChart;
import com.talvidex.main.R;

/**
 * Binding for one budget card of item_budget: icon, type, pie chart, the three amounts and the edit
 * and delete actions.
 */
public final class ItemBudgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * An MPAndroidChart view found by id like any other child. Its data, colors and description come
   * from whoever holds the binding.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvBudgetType;

  /**
   * tvEdit and tvDelete are plain TextViews, and their click handling is set by the binding's
   * user.
   */
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvOutcomeMonthValue;

  @NonNull
  public final TextView tvYusuanLeftValue;

  @NonNull
  public final TextView tvYusuanMonthValue;

  /**
   * Private, so instances exist only after bind has checked all eight views.
   */
  private ItemBudgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull PieChart pieChart, @NonNull TextView tvBudgetType, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull TextView tvOutcomeMonthValue,
      @NonNull TextView tvYusuanLeftValue, @NonNull TextView tvYusuanMonthValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.pieChart = pieChart;
    this.tvBudgetType = tvBudgetType;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvOutcomeMonthValue = tvOutcomeMonthValue;
    this.tvYusuanLeftValue = tvYusuanLeftValue;
    this.tvYusuanMonthValue = tvYusuanMonthValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the card is returned detached without its XML layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets its LayoutParams type apply, while attachToRoot false keeps
    // root as the card.
    View root = inflater.inflate(R.layout.item_budget, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBudgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pieChart;
      // If item_budget declares pieChart as another class, this assignment throws
      // ClassCastException, because only a missing id takes the break path.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tvBudgetType;
      TextView tvBudgetType = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetType == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      // Example: an item_budget lacking tvEdit fails after ivIcon, pieChart, tvBudgetType and
      // tvDelete are found. The last three are never checked, so a second missing view shows up
      // only after the first is restored.
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvOutcomeMonthValue;
      TextView tvOutcomeMonthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcomeMonthValue == null) {
        break missingId;
      }

      id = R.id.tvYusuanLeftValue;
      TextView tvYusuanLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYusuanLeftValue == null) {
        break missingId;
      }

      id = R.id.tvYusuanMonthValue;
      TextView tvYusuanMonthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYusuanMonthValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemBudgetBinding((LinearLayout) rootView, ivIcon, pieChart, tvBudgetType,
          tvDelete, tvEdit, tvOutcomeMonthValue, tvYusuanLeftValue, tvYusuanMonthValue);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
