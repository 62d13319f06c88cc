/*
 * Gives typed access to the views of layout pop_book_add. Either inflate method builds the tree
 * and calls bind. bind resolves two EditText and two TextView children in a fixed order and then
 * calls the private constructor. Any missing child stops construction with a NullPointerException
 * naming that child's resource ID.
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

import com.talvidex.main.R;

public final class PopBookAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other view fields, set only by the constructor and non-null, since bind checks each
   * lookup first.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOk;

  private PopBookAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull EditText etRemark, @NonNull TextView tvDate, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etRemark = etRemark;
    this.tvDate = tvDate;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBookAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only used for layout parameters during inflation. The root is added to parent
   * afterwards only if attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static PopBookAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_book_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBookAddBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The order of the checks decides which ID is reported when several are missing. For example,
    // with etRemark and tvOk both absent, the message names etRemark.
    missingId: {
      id = R.id.etMoney;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new PopBookAddBinding((LinearLayout) rootView, etMoney, etRemark, tvDate, tvOk);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
