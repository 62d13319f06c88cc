/*
 * Connects R.layout.activity_feedback to typed fields for the feedback form. bind walks the
 * required ids one after another. When all are found, it passes them, with the root cast to
 * LinearLayout, to the private constructor; when one is missing, it throws a NullPointerException
 * carrying that id's resource name. Both inflate overloads inflate without attaching and then call
 * bind.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

/**
 * Binding for R.layout.activity_feedback: description and phone inputs, image list, counter and
 * confirm button.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull EditText etDesc,
      @NonNull EditText etPhoneNumber, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvConfirm, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.etDesc = etDesc;
    this.etPhoneNumber = etPhoneNumber;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
  }

  /**
   * Returns the same root that bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the inflater returns the inflated root
    // itself rather than parent. The addView below then attaches it.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label and the String after the block share the name missingId without conflict, because
    // Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The included title is found as a plain View and wrapped by CommonTitleBinding.bind before
      // the remaining lookups run.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means all six child views exist.
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, binding_commonTitle, etDesc,
          etPhoneNumber, recyclerView, tvConfirm, tvCount);
    }
    // getResourceName converts the numeric id so the message shows the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
