/*
 * Gives typed access to the ledger-list layout: a nested title binding, the ledger RecyclerView
 * and two labels. inflate builds the tree from R.layout.fragment_ledger_list and passes its root
 * to bind. bind looks up the four children in order and returns an instance only when all are
 * present; otherwise it throws with the first missing id.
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
import com.talvidex.main.R;

public final class FragmentLedgerListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final RecyclerView rvLedger;

  @NonNull
  public final TextView tvLedgerCreate;

  @NonNull
  public final TextView tvLedgerJoin;

  private FragmentLedgerListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull RecyclerView rvLedger,
      @NonNull TextView tvLedgerCreate, @NonNull TextView tvLedgerJoin) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.rvLedger = rvLedger;
    this.tvLedgerCreate = tvLedgerCreate;
    this.tvLedgerJoin = tvLedgerJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLedgerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLedgerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below; with attachToParent true and parent null, that call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ledger_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLedgerListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.rv_ledger;
      // Found by searching only the children of rootView, and the first match in child order is
      // the one returned.
      RecyclerView rvLedger = ViewBindings.findChildViewById(rootView, id);
      if (rvLedger == null) {
        break missingId;
      }

      id = R.id.tv_ledger_create;
      TextView tvLedgerCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerCreate == null) {
        break missingId;
      }

      id = R.id.tv_ledger_join;
      TextView tvLedgerJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerJoin == null) {
        break missingId;
      }

      return new FragmentLedgerListBinding((LinearLayout) rootView, binding_commonTitle, rvLedger,
          tvLedgerCreate, tvLedgerJoin);
    }
    // Reached only on a break. For example, a missing tv_ledger_join leaves id as
    // R.id.tv_ledger_join, giving a message that ends with package:id/tv_ledger_join.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
