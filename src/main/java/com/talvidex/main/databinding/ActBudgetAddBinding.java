/*
 * Binds the act_budget_add layout, a LinearLayout with a title bar, an amount input, a category
 * row with its label, and an add button. Inflating runs the XML and passes the root to bind, which
 * resolves the five views in order and fails fast on the first one absent. The resulting object is
 * immutable and holds only references into the one inflated view tree.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.databinding.CommonTitleBinding;
import com.talvidex.main.R;

public final class ActBudgetAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final TextView tvBudgetAdd;

  @NonNull
  public final TextView tvCategory;

  private ActBudgetAddBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull EditText etMoney,
      @NonNull LinearLayout llCategory, @NonNull TextView tvBudgetAdd,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.etMoney = etMoney;
    this.llCategory = llCategory;
    this.tvBudgetAdd = tvBudgetAdd;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBudgetAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBudgetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the new root, while the parent still
    // supplies matching layout params. The explicit addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.act_budget_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBudgetAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This layout names its title container commonTitle, while several sibling layouts use
      // common_title. The field name matches either way, but editing the XML id must keep this
      // constant in step.
      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.etMoney;
      // etMoney is typed as EditText, so the XML element must be an EditText or a subclass of it.
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.tvBudgetAdd;
      TextView tvBudgetAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetAdd == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the root tag of act_budget_add to be a LinearLayout.
      return new ActBudgetAddBinding((LinearLayout) rootView, binding_commonTitle, etMoney,
          llCategory, tvBudgetAdd, tvCategory);
    }
    // The id variable still holds the constant assigned just before the failed lookup. That makes
    // the message name exactly the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
