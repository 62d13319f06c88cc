/*
 * Wraps the act_budget layout: a LinearLayout root holding a title bar, an empty-state view, a
 * RecyclerView list and an add-budget label. The inflate overloads produce the root view and
 * delegate to bind, which checks the four children in declaration order. The constructor is
 * reached only after every check passes, so a returned binding never has null fields.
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

public final class ActBudgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ViewEmptyBinding emptyView;

  @NonNull
  public final RecyclerView rvTopList;

  @NonNull
  public final TextView tvAddBudget;

  private ActBudgetBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull ViewEmptyBinding emptyView,
      @NonNull RecyclerView rvTopList, @NonNull TextView tvAddBudget) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.emptyView = emptyView;
    this.rvTopList = rvTopList;
    this.tvAddBudget = tvAddBudget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates detached with no parent, leaving the caller to add getRoot to a
    // container or use it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand means the method always returns the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.act_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBudgetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      // The empty view's id here is empty_view, unlike layouts that use emptyView. Renaming it in
      // the XML without updating this constant makes bind throw.
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested empty-state binding wraps the found container so its own children are reachable
      // as fields.
      ViewEmptyBinding binding_emptyView = ViewEmptyBinding.bind(emptyView);

      id = R.id.rvTopList;
      RecyclerView rvTopList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopList == null) {
        break missingId;
      }

      id = R.id.tvAddBudget;
      TextView tvAddBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBudget == null) {
        break missingId;
      }

      // Construction happens only at the end of the block, after all four lookups have returned
      // non-null.
      return new ActBudgetBinding((LinearLayout) rootView, binding_commonTitle, binding_emptyView,
          rvTopList, tvAddBudget);
    }
    // If bind is given a view from a different layout, the first absent id, commonTitle, is the
    // one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
