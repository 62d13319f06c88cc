/*
 * Gives typed access to the views of the ledger-detail layout: a title bar and an empty-state
 * block held as nested bindings, a history list, and a set of image, layout and text views.
 * inflate builds the tree from R.layout.fragment_ledger_detail and hands the root to bind, which
 * can also wrap a tree inflated elsewhere. bind resolves sixteen children in a fixed order and
 * builds the instance only when every one exists. The first absent id ends the search with a
 * NullPointerException naming it. All fields are final and assigned once in the private
 * constructor.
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

import com.talvidex.lib_user.databinding.CommonTitleBinding;
import com.talvidex.lib_user.databinding.ViewEmptyBinding;
import com.talvidex.main.R;

public final class FragmentLedgerDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the incoming view to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  /**
   * Held as a nested ViewEmptyBinding built from the child with id empty, not as the raw view.
   */
  @NonNull
  public final ViewEmptyBinding empty;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlIncome;

  @NonNull
  public final RelativeLayout rlOutcome;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvGroup;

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
  public final TextView tvYear;

  private FragmentLedgerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull ViewEmptyBinding empty,
      @NonNull ImageView ivAdd, @NonNull ImageView ivArrow, @NonNull LinearLayout llMember,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlIncome,
      @NonNull RelativeLayout rlOutcome, @NonNull RecyclerView rvHistory, @NonNull TextView tvGroup,
      @NonNull TextView tvIncome, @NonNull TextView tvIncomeValue, @NonNull TextView tvMonth,
      @NonNull TextView tvOutcome, @NonNull TextView tvOutcomeValue, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.empty = empty;
    this.ivAdd = ivAdd;
    this.ivArrow = ivArrow;
    this.llMember = llMember;
    this.rlDate = rlDate;
    this.rlIncome = rlIncome;
    this.rlOutcome = rlOutcome;
    this.rvHistory = rvHistory;
    this.tvGroup = tvGroup;
    this.tvIncome = tvIncome;
    this.tvIncomeValue = tvIncomeValue;
    this.tvMonth = tvMonth;
    this.tvOutcome = tvOutcome;
    this.tvOutcomeValue = tvOutcomeValue;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLedgerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLedgerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; parent, when given, only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_ledger_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLedgerDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_title;
      // Only children of rootView are searched; if rootView is not a ViewGroup the lookup returns
      // null and bind fails at this first id.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Both nested bindings are built before any plain view is looked up, so exceptions from
      // CommonTitleBinding.bind or ViewEmptyBinding.bind come before a missing ivAdd or later view
      // is reported.
      ViewEmptyBinding binding_empty = ViewEmptyBinding.bind(empty);

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llMember;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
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

      id = R.id.rvHistory;
      // Each assignment casts the found view to the declared type, so an id that names a view of
      // another class throws ClassCastException instead of reaching the break.
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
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

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new FragmentLedgerDetailBinding((RelativeLayout) rootView, binding_commonTitle,
          binding_empty, ivAdd, ivArrow, llMember, rlDate, rlIncome, rlOutcome, rvHistory, tvGroup,
          tvIncome, tvIncomeValue, tvMonth, tvOutcome, tvOutcomeValue, tvYear);
    }
    // Reached only through a break. If rlIncome were missing, id would still hold R.id.rlIncome
    // because the later assignments never ran, and the message would end with its
    // package:id/rlIncome name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
