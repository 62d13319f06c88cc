/*
 * Gives typed access to the views of the ledger-count layout: a line chart, two pie charts, a tab
 * strip, a list, an empty-state block and several text labels. inflate builds the tree from
 * R.layout.fragment_ledger_count and hands its root to bind, which can also be called on a tree
 * inflated elsewhere. bind resolves fourteen children in the order they are declared and binds
 * topEmpty as a nested ViewEmptyBinding. It constructs the instance only once every lookup has
 * succeeded. The first missing view stops the search and becomes a NullPointerException naming its
 * id, so later views are not checked.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.databinding.ViewEmptyBinding;
import com.talvidex.main.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLedgerCountBinding implements ViewBinding {
  /**
   * The layout's root, handed back by getRoot; bind requires it to be a LinearLayout and casts
   * accordingly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final PieChart pieChartMember;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvTopList;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Held as a nested ViewEmptyBinding built from the topEmpty child, not as the raw view.
   */
  @NonNull
  public final ViewEmptyBinding topEmpty;

  @NonNull
  public final TextView tvCountMoney;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvOutcomePercent;

  @NonNull
  public final TextView tvOutcomeTop;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public final TextView tvTopMore;

  private FragmentLedgerCountBinding(@NonNull LinearLayout rootView, @NonNull LineChart lineChart,
      @NonNull PieChart pieChart, @NonNull PieChart pieChartMember,
      @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rvTopList,
      @NonNull TabLayout tabLayout, @NonNull ViewEmptyBinding topEmpty,
      @NonNull TextView tvCountMoney, @NonNull TextView tvCountTitle,
      @NonNull TextView tvMemberCount, @NonNull TextView tvOutcomePercent,
      @NonNull TextView tvOutcomeTop, @NonNull TextView tvTimeRange, @NonNull TextView tvTopMore) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.pieChart = pieChart;
    this.pieChartMember = pieChartMember;
    this.rlTitleBar = rlTitleBar;
    this.rvTopList = rvTopList;
    this.tabLayout = tabLayout;
    this.topEmpty = topEmpty;
    this.tvCountMoney = tvCountMoney;
    this.tvCountTitle = tvCountTitle;
    this.tvMemberCount = tvMemberCount;
    this.tvOutcomePercent = tvOutcomePercent;
    this.tvOutcomeTop = tvOutcomeTop;
    this.tvTimeRange = tvTimeRange;
    this.tvTopMore = tvTopMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLedgerCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLedgerCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; parent only contributes layout params, and the
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_ledger_count, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLedgerCountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lineChart;
      // The generic lookup is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException instead of being treated as missing.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.pieChartMember;
      PieChart pieChartMember = ViewBindings.findChildViewById(rootView, id);
      if (pieChartMember == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rvTopList;
      RecyclerView rvTopList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopList == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topEmpty;
      View topEmpty = ViewBindings.findChildViewById(rootView, id);
      if (topEmpty == null) {
        break missingId;
      }
      // The nested block is bound before the remaining lookups, so any exception from
      // ViewEmptyBinding.bind surfaces before a missing later view would be reported.
      ViewEmptyBinding binding_topEmpty = ViewEmptyBinding.bind(topEmpty);

      id = R.id.tvCountMoney;
      TextView tvCountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMoney == null) {
        break missingId;
      }

      id = R.id.tvCountTitle;
      TextView tvCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTitle == null) {
        break missingId;
      }

      id = R.id.tvMemberCount;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tvOutcomePercent;
      TextView tvOutcomePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcomePercent == null) {
        break missingId;
      }

      id = R.id.tvOutcomeTop;
      TextView tvOutcomeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcomeTop == null) {
        break missingId;
      }

      id = R.id.tvTimeRange;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      id = R.id.tvTopMore;
      TextView tvTopMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMore == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast assumes the layout's root is
      // a LinearLayout.
      return new FragmentLedgerCountBinding((LinearLayout) rootView, lineChart, pieChart,
          pieChartMember, rlTitleBar, rvTopList, tabLayout, binding_topEmpty, tvCountMoney,
          tvCountTitle, tvMemberCount, tvOutcomePercent, tvOutcomeTop, tvTimeRange, tvTopMore);
    }
    // Reached only through a break, with id holding the first missing view. For instance, if
    // tabLayout is absent, id is R.id.tabLayout and the message ends with its package:id/tabLayout
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
