/*
 * Holds typed references to the views of layout pop_date_picker: three WheelViews and two
 * TextViews. Callers obtain an instance through inflate, which builds the tree, or through bind on
 * a tree already built. bind finds the children in declaration order and constructs the holder
 * only if none is missing, so each field is non-null afterwards.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.main.R;
import com.contrarywind.view.WheelView;

public final class PopDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three WheelView fields are filled in the order npDate, npMonth, npYear, which is also the
   * order bind checks them.
   */
  @NonNull
  public final WheelView npDate;

  @NonNull
  public final WheelView npMonth;

  @NonNull
  public final WheelView npYear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private PopDatePickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView npDate,
      @NonNull WheelView npMonth, @NonNull WheelView npYear, @NonNull TextView tvCancel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.npDate = npDate;
    this.npMonth = npMonth;
    this.npYear = npYear;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root keeps no layout parameters from a
   * container.
   */
  @NonNull
  public static PopDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is true. parent must
   * then be non-null.
   */
  @NonNull
  public static PopDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDatePickerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed check jumps past the constructor with id set to the failing ID. For example, if
    // npYear and tvOk are both missing, the message names npYear, since npDate and npMonth were
    // found and checking stops at npYear.
    missingId: {
      id = R.id.npDate;
      WheelView npDate = ViewBindings.findChildViewById(rootView, id);
      if (npDate == null) {
        break missingId;
      }

      id = R.id.npMonth;
      WheelView npMonth = ViewBindings.findChildViewById(rootView, id);
      if (npMonth == null) {
        break missingId;
      }

      id = R.id.npYear;
      WheelView npYear = ViewBindings.findChildViewById(rootView, id);
      if (npYear == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new PopDatePickerBinding((LinearLayout) rootView, npDate, npMonth, npYear, tvCancel,
          tvOk);
    }
    // The exception message appends the full resource name, such as package:id/npYear, to make the
    // missing view identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
