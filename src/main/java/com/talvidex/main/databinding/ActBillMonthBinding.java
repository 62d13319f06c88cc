/*
 * Holds the views of the act_bill_month layout: the shared title bar, a pie chart, a top list with
 * its own empty-state layout, and text views for the income, outcome and balance labels and
 * values, the month title, an outcome heading and a more link. bind resolves the children in a
 * fixed order. Two of them, common_title and topEmpty, are included layouts that are wrapped in
 * their own bindings. If any child is absent, construction stops and a NullPointerException names
 * the first missing ID.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.databinding.CommonTitleBinding;
import com.talvidex.lib_user.databinding.ViewEmptyBinding;
import com.talvidex.main.R;
import com.github.mikephil.charting.charts.PieChart;

public final class ActBillMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView rvTopList;

  @NonNull
  public final ViewEmptyBinding topEmpty;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeValue;

  @NonNull
  public final TextView tvMonthBill;

  @NonNull
  public final TextView tvOutcome;

  @NonNull
  public final TextView tvOutcomeTop;

  @NonNull
  public final TextView tvOutcomeValue;

  @NonNull
  public final TextView tvTopMore;

  private ActBillMonthBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull PieChart pieChart,
      @NonNull RecyclerView rvTopList, @NonNull ViewEmptyBinding topEmpty,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceValue, @NonNull TextView tvIncome,
      @NonNull TextView tvIncomeValue, @NonNull TextView tvMonthBill, @NonNull TextView tvOutcome,
      @NonNull TextView tvOutcomeTop, @NonNull TextView tvOutcomeValue,
      @NonNull TextView tvTopMore) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.pieChart = pieChart;
    this.rvTopList = rvTopList;
    this.topEmpty = topEmpty;
    this.tvBalance = tvBalance;
    this.tvBalanceValue = tvBalanceValue;
    this.tvIncome = tvIncome;
    this.tvIncomeValue = tvIncomeValue;
    this.tvMonthBill = tvMonthBill;
    this.tvOutcome = tvOutcome;
    this.tvOutcomeTop = tvOutcomeTop;
    this.tvOutcomeValue = tvOutcomeValue;
    this.tvTopMore = tvTopMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBillMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBillMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; with attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.act_bill_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBillMonthBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The view found under common_title is the included title's root, and
      // CommonTitleBinding.bind wraps it to expose the title's children.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rvTopList;
      RecyclerView rvTopList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopList == null) {
        break missingId;
      }

      id = R.id.topEmpty;
      // Looked up as a plain View because it is the root of an included layout rather than a
      // single widget.
      View topEmpty = ViewBindings.findChildViewById(rootView, id);
      if (topEmpty == null) {
        break missingId;
      }
      // ViewEmptyBinding.bind wraps the included root, so callers reach the empty-state views
      // through binding_topEmpty.
      ViewEmptyBinding binding_topEmpty = ViewEmptyBinding.bind(topEmpty);

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceValue;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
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

      id = R.id.tvMonthBill;
      TextView tvMonthBill = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthBill == null) {
        break missingId;
      }

      id = R.id.tvOutcome;
      TextView tvOutcome = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcome == null) {
        break missingId;
      }

      id = R.id.tvOutcomeTop;
      TextView tvOutcomeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcomeTop == null) {
        break missingId;
      }

      id = R.id.tvOutcomeValue;
      TextView tvOutcomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcomeValue == null) {
        break missingId;
      }

      id = R.id.tvTopMore;
      TextView tvTopMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMore == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast assumes the layout root is a
      // LinearLayout.
      return new ActBillMonthBinding((LinearLayout) rootView, binding_commonTitle, pieChart,
          rvTopList, binding_topEmpty, tvBalance, tvBalanceValue, tvIncome, tvIncomeValue,
          tvMonthBill, tvOutcome, tvOutcomeTop, tvOutcomeValue, tvTopMore);
    }
    // id holds the ID that broke out of the block. If both pieChart and tvTopMore were missing,
    // the message names pieChart, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
