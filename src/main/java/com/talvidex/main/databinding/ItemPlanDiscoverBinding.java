/*
 * Wraps one inflated item_plan_discover card in a holder with a LinearLayout root and eleven child
 * views of mixed types. These are an ImageView, the llOperation LinearLayout, a ProgressBar, the
 * rlData RelativeLayout and seven TextViews. inflate creates the tree from the layout resource and
 * passes it to bind. bind looks up the eleven ids one after another, each assigned to a variable
 * of its declared class, and throws at the first id with no view. When all are found, bind hands
 * them to the private constructor, so each final field is a non-null reference into that one card.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.main.R;

/**
 * Binding for one plan card of item_plan_discover: plan data, progress and the quick-operation row.
 */
public final class ItemPlanDiscoverBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The two containers llOperation and rlData are separate fields, so
   * callers can reach them without going through this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlanIcon;

  /**
   * Declared as LinearLayout, so a view of a different class under this id makes bind fail with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout llOperation;

  /**
   * The only ProgressBar field. bind assigns the found view to a ProgressBar variable, so the view
   * under this id must be a ProgressBar or a subclass of it.
   */
  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Typed as RelativeLayout, unlike the LinearLayout root, so each of the two needs a view of its
   * own matching class.
   */
  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final TextView tvAdd100;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSaved;

  /**
   * Only bind calls this, with all eleven views already checked for null. The argument order
   * matches the field order, so a new view must be added in the same place in both.
   */
  private ItemPlanDiscoverBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlanIcon,
      @NonNull LinearLayout llOperation, @NonNull ProgressBar pbProgress,
      @NonNull RelativeLayout rlData, @NonNull TextView tvAdd100, @NonNull TextView tvCancel,
      @NonNull TextView tvCustom, @NonNull TextView tvMoney, @NonNull TextView tvPlanName,
      @NonNull TextView tvProgress, @NonNull TextView tvSaved) {
    this.rootView = rootView;
    this.ivPlanIcon = ivPlanIcon;
    this.llOperation = llOperation;
    this.pbProgress = pbProgress;
    this.rlData = rlData;
    this.tvAdd100 = tvAdd100;
    this.tvCancel = tvCancel;
    this.tvCustom = tvCustom;
    this.tvMoney = tvMoney;
    this.tvPlanName = tvPlanName;
    this.tvProgress = tvProgress;
    this.tvSaved = tvSaved;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to add the returned root to a
   * container.
   */
  @NonNull
  public static ItemPlanDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params and does not attach the view. The explicit
   * addView below attaches it, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemPlanDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plan_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanDiscoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups follow the field order from ivPlanIcon to tvSaved, and id is reassigned before
    // each search so that a break carries the failing id.
    missingId: {
      id = R.id.ivPlanIcon;
      ImageView ivPlanIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanIcon == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rlData;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.tvAdd100;
      TextView tvAdd100 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd100 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvSaved;
      TextView tvSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvSaved == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemPlanDiscoverBinding((LinearLayout) rootView, ivPlanIcon, llOperation,
          pbProgress, rlData, tvAdd100, tvCancel, tvCustom, tvMoney, tvPlanName, tvProgress,
          tvSaved);
    }
    // For example, a card layout without tvCustom passes the first six lookups and breaks on the
    // seventh. id then equals R.id.tvCustom, and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
