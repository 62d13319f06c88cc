/*
 * Gives typed access to the three required children of the ledger-create layout: a nested title
 * binding, the ledger-name EditText and the create label. inflate builds the tree from
 * R.layout.fragment_ledger_create and passes its root to bind. bind resolves the children in order
 * and throws for the first one it cannot find.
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

public final class FragmentLedgerCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final EditText etLedgerName;

  @NonNull
  public final TextView tvLedgerCreate;

  private FragmentLedgerCreateBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull EditText etLedgerName,
      @NonNull TextView tvLedgerCreate) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.etLedgerName = etLedgerName;
    this.tvLedgerCreate = tvLedgerCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLedgerCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLedgerCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the explicit addView controls attaching; a null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_ledger_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLedgerCreateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title lookup and its nested bind run first, so a missing title is reported before the
      // name field or the create label is checked.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.et_ledger_name;
      EditText etLedgerName = ViewBindings.findChildViewById(rootView, id);
      if (etLedgerName == null) {
        break missingId;
      }

      id = R.id.tv_ledger_create;
      TextView tvLedgerCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerCreate == null) {
        break missingId;
      }

      return new FragmentLedgerCreateBinding((LinearLayout) rootView, binding_commonTitle,
          etLedgerName, tvLedgerCreate);
    }
    // Reached only on a break. For example, if et_ledger_name is absent, id is R.id.et_ledger_name
    // and getResourceName supplies the package:id/et_ledger_name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
