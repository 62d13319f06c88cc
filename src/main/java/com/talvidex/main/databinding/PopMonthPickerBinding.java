/*
 * Gives typed access to layout pop_month_picker: two WheelViews and two TextViews under a
 * LinearLayout root. inflate creates the tree, optionally attaches it to a parent, and calls bind.
 * bind verifies each required child in a fixed order before the private constructor stores them.
 * Every field is therefore non-null on a constructed instance.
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

public final class PopMonthPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * WheelView comes from the com.contrarywind library. The layout must declare this class under
   * npMonth for the typed lookup to succeed.
   */
  @NonNull
  public final WheelView npMonth;

  @NonNull
  public final WheelView npYear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private PopMonthPickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView npMonth,
      @NonNull WheelView npYear, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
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
   * With no parent, nothing is attached and the root's layout attributes are not resolved against
   * a container.
   */
  @NonNull
  public static PopMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, since attachment happens after
   * inflation.
   */
  @NonNull
  public static PopMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_month_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMonthPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The checks run npMonth, npYear, tvCancel, tvOk. With npYear and tvCancel both absent, the
    // error names npYear and the later checks never run.
    missingId: {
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

      // The root must be a LinearLayout for this cast.
      return new PopMonthPickerBinding((LinearLayout) rootView, npMonth, npYear, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
