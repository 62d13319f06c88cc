/*
 * Binds the act_export layout, exposing a title bar, start and end date rows with their text
 * labels, and a save label as typed fields. The inflate overloads inflate the XML and delegate to
 * bind. bind finds the six children in order and throws on the first missing id, so a returned
 * instance always has every view. One binding instance corresponds to one inflated tree and holds
 * no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.databinding.CommonTitleBinding;
import com.talvidex.main.R;

public final class ActExportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  /**
   * Each date row is a separate RelativeLayout from its TextView label. A caller can react to taps
   * on the row and write the chosen date into tvStartDate or tvEndDate.
   */
  @NonNull
  public final RelativeLayout rlEndDate;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartDate;

  private ActExportBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull RelativeLayout rlEndDate,
      @NonNull RelativeLayout rlStartDate, @NonNull TextView tvEndDate,
      @NonNull TextView tvSave, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.rlEndDate = rlEndDate;
    this.rlStartDate = rlStartDate;
    this.tvEndDate = tvEndDate;
    this.tvSave = tvSave;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding to it happens below, only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.act_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActExportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      // The end-date row is looked up before the start-date row, following field order rather than
      // screen order. When both are absent, the error names rlEndDate.
      id = R.id.rlEndDate;
      RelativeLayout rlEndDate = ViewBindings.findChildViewById(rootView, id);
      if (rlEndDate == null) {
        break missingId;
      }

      id = R.id.rlStartDate;
      RelativeLayout rlStartDate = ViewBindings.findChildViewById(rootView, id);
      if (rlStartDate == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The six children are passed in
      // the constructor's parameter order.
      return new ActExportBinding((LinearLayout) rootView, binding_commonTitle, rlEndDate,
          rlStartDate, tvEndDate, tvSave, tvStartDate);
    }
    // getResourceName converts the failed id into its package:id/entry form for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
