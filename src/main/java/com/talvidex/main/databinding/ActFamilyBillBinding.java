/*
 * Holds typed references to the views of the act_family_bill layout that bind looks up, so callers
 * read fields instead of searching the tree themselves. A caller gets an instance through an
 * inflate overload, which builds the view tree and passes it to bind, or calls bind directly on a
 * tree built elsewhere. bind finds each required child, wraps the two included empty-state layouts
 * in their own ViewEmptyBinding, and hands everything to the private constructor. After that the
 * instance does not change: all fields are final, and getRoot returns the LinearLayout at the top
 * of the tree.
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

import com.talvidex.lib_user.databinding.ViewEmptyBinding;
import com.talvidex.main.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;

public final class ActFamilyBillBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reached only through getRoot; typed as LinearLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart chartMember;

  @NonNull
  public final ImageView ivCommonBack;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlIncome;

  @NonNull
  public final RelativeLayout rlOutcome;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final RecyclerView rvRecentBill;

  @NonNull
  public final TabLayout tabLayoutMember;

  @NonNull
  public final TabLayout tabLayoutRecent;

  @NonNull
  public final TextView tvBillMore;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeValue;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOutcome;

  @NonNull
  public final TextView tvOutcomeValue;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final TextView tvRecentBill;

  @NonNull
  public final TextView tvRecentMore;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvYear;

  /**
   * Included layouts are held as their own bindings rather than raw views, so their children are
   * reached through this object's fields.
   */
  @NonNull
  public final ViewEmptyBinding viewEmptyRecent;

  @NonNull
  public final ViewEmptyBinding viewEmptyRecentBill;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor stores references and does no checks of its own.
   */
  private ActFamilyBillBinding(@NonNull LinearLayout rootView, @NonNull PieChart chartMember,
      @NonNull ImageView ivCommonBack, @NonNull View line, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlIncome, @NonNull RelativeLayout rlOutcome,
      @NonNull RecyclerView rvRecent, @NonNull RecyclerView rvRecentBill,
      @NonNull TabLayout tabLayoutMember, @NonNull TabLayout tabLayoutRecent,
      @NonNull TextView tvBillMore, @NonNull TextView tvCommonTitle, @NonNull TextView tvIncome,
      @NonNull TextView tvIncomeValue, @NonNull TextView tvMonth, @NonNull TextView tvOutcome,
      @NonNull TextView tvOutcomeValue, @NonNull TextView tvRecent, @NonNull TextView tvRecentBill,
      @NonNull TextView tvRecentMore, @NonNull TextView tvRight, @NonNull TextView tvYear,
      @NonNull ViewEmptyBinding viewEmptyRecent, @NonNull ViewEmptyBinding viewEmptyRecentBill) {
    this.rootView = rootView;
    this.chartMember = chartMember;
    this.ivCommonBack = ivCommonBack;
    this.line = line;
    this.rlDate = rlDate;
    this.rlIncome = rlIncome;
    this.rlOutcome = rlOutcome;
    this.rvRecent = rvRecent;
    this.rvRecentBill = rvRecentBill;
    this.tabLayoutMember = tabLayoutMember;
    this.tabLayoutRecent = tabLayoutRecent;
    this.tvBillMore = tvBillMore;
    this.tvCommonTitle = tvCommonTitle;
    this.tvIncome = tvIncome;
    this.tvIncomeValue = tvIncomeValue;
    this.tvMonth = tvMonth;
    this.tvOutcome = tvOutcome;
    this.tvOutcomeValue = tvOutcomeValue;
    this.tvRecent = tvRecent;
    this.tvRecentBill = tvRecentBill;
    this.tvRecentMore = tvRecentMore;
    this.tvRight = tvRight;
    this.tvYear = tvYear;
    this.viewEmptyRecent = viewEmptyRecent;
    this.viewEmptyRecentBill = viewEmptyRecentBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFamilyBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is left unattached, so the
    // caller must attach it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFamilyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent's LayoutParams apply to root while
    // root itself is returned, so bind receives the layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.act_family_bill, parent, false);
    // Attaching by hand keeps that return value; when attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFamilyBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this labeled block
    // leaves id naming the first required view not found; lookups run in a fixed order,
    // chartMember first and viewEmptyRecentBill last.
    missingId: {
      id = R.id.chartMember;
      // findChildViewById searches beneath rootView by resource ID and returns null when nothing
      // matches; its generic return is cast to PieChart on assignment, so a view of another class
      // under this ID fails with ClassCastException.
      PieChart chartMember = ViewBindings.findChildViewById(rootView, id);
      if (chartMember == null) {
        break missingId;
      }

      id = R.id.iv_common_back;
      ImageView ivCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.rvRecent;
      RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
        break missingId;
      }

      id = R.id.rvRecentBill;
      RecyclerView rvRecentBill = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentBill == null) {
        break missingId;
      }

      id = R.id.tabLayoutMember;
      TabLayout tabLayoutMember = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMember == null) {
        break missingId;
      }

      id = R.id.tabLayoutRecent;
      TabLayout tabLayoutRecent = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutRecent == null) {
        break missingId;
      }

      id = R.id.tvBillMore;
      TextView tvBillMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMore == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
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

      id = R.id.tvRecent;
      TextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.tvRecentBill;
      TextView tvRecentBill = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentBill == null) {
        break missingId;
      }

      id = R.id.tvRecentMore;
      TextView tvRecentMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentMore == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.viewEmptyRecent;
      // The include is first found as a plain View and only then bound; this null check covers the
      // include itself, while views inside it are looked up by ViewEmptyBinding.bind.
      View viewEmptyRecent = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyRecent == null) {
        break missingId;
      }
      ViewEmptyBinding binding_viewEmptyRecent = ViewEmptyBinding.bind(viewEmptyRecent);

      id = R.id.viewEmptyRecentBill;
      View viewEmptyRecentBill = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyRecentBill == null) {
        break missingId;
      }
      ViewEmptyBinding binding_viewEmptyRecentBill = ViewEmptyBinding.bind(viewEmptyRecentBill);

      // Reached only when every lookup succeeded; the cast assumes the layout's top element is a
      // LinearLayout.
      return new ActFamilyBillBinding((LinearLayout) rootView, chartMember, ivCommonBack, line,
          rlDate, rlIncome, rlOutcome, rvRecent, rvRecentBill, tabLayoutMember, tabLayoutRecent,
          tvBillMore, tvCommonTitle, tvIncome, tvIncomeValue, tvMonth, tvOutcome, tvOutcomeValue,
          tvRecent, tvRecentBill, tvRecentMore, tvRight, tvYear, binding_viewEmptyRecent,
          binding_viewEmptyRecentBill);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so if only the tvYear
    // lookup returned null the message ends in id/tvYear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
