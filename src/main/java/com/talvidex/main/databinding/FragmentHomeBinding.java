/*
 * Holds typed references to the views of the fragment_home layout, whose root is a RelativeLayout.
 * inflate builds the view tree and passes it to bind. bind finds twenty child views by ID in a
 * fixed order and builds the binding only once all of them exist. The first missing ID stops the
 * lookups and is reported by name in a NullPointerException, so no binding with absent views is
 * ever returned.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.main.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlIncome;

  @NonNull
  public final RelativeLayout rlOutcome;

  /**
   * Typed as LinearLayout and bound from the camel-case ID rlTitleBar. The layout element must be
   * a LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeValue;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOutcome;

  @NonNull
  public final TextView tvOutcomeValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so only bind creates instances, after all lookups succeed. It just stores references.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull ImageView ivAdd, @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlIncome, @NonNull RelativeLayout rlOutcome,
      @NonNull LinearLayout rlTitleBar, @NonNull RecyclerView rvHistory, @NonNull TextView tvAccount,
      @NonNull TextView tvAdd, @NonNull TextView tvBill, @NonNull TextView tvBudget,
      @NonNull TextView tvIncome, @NonNull TextView tvIncomeValue, @NonNull TextView tvManager,
      @NonNull TextView tvMonth, @NonNull TextView tvOutcome, @NonNull TextView tvOutcomeValue,
      @NonNull TextView tvTitle, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivAdd = ivAdd;
    this.rlAdd = rlAdd;
    this.rlDate = rlDate;
    this.rlIncome = rlIncome;
    this.rlOutcome = rlOutcome;
    this.rlTitleBar = rlTitleBar;
    this.rvHistory = rvHistory;
    this.tvAccount = tvAccount;
    this.tvAdd = tvAdd;
    this.tvBill = tvBill;
    this.tvBudget = tvBudget;
    this.tvIncome = tvIncome;
    this.tvIncomeValue = tvIncomeValue;
    this.tvManager = tvManager;
    this.tvMonth = tvMonth;
    this.tvOutcome = tvOutcome;
    this.tvOutcomeValue = tvOutcomeValue;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the exact view passed to bind, so it is the one to place in a hierarchy for the
    // fields to be on screen.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater returns the layout itself rather than the parent. The
    // parent only lends layout parameters, and attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves it on the
    // failed ID. Lookups stop at the first miss.
    missingId: {
      id = R.id.emptyView;
      // Returns null if no child of rootView has this ID, and rootView itself is not matched. A
      // view of a different class with the ID throws ClassCastException at this assignment.
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rlAdd;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rlDate;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rlIncome;
      RelativeLayout rlIncome = ViewBindings.findChildViewById(rootView, id);
      if (rlIncome == null) {
        break missingId;
      }

      id = R.id.rlOutcome;
      RelativeLayout rlOutcome = ViewBindings.findChildViewById(rootView, id);
      if (rlOutcome == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      LinearLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvBill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tvBudget;
      TextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvIncomeValue;
      TextView tvIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeValue == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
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

      id = R.id.tvOutcomeValue;
      TextView tvOutcomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcomeValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view. The root cast is the last step.
      return new FragmentHomeBinding((RelativeLayout) rootView, emptyView, ivAdd, rlAdd, rlDate,
          rlIncome, rlOutcome, rlTitleBar, rvHistory, tvAccount, tvAdd, tvBill, tvBudget, tvIncome,
          tvIncomeValue, tvManager, tvMonth, tvOutcome, tvOutcomeValue, tvTitle, tvYear);
    }
    // Runs only after a break. Example: if tvYear alone is missing, the nineteen earlier lookups
    // succeed and id ends as R.id.tvYear, so the message ends in its full resource name, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
