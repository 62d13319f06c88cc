/*
 * Holds typed references to the views of the act_feedback layout, so callers can reach them
 * without their own ID lookups. Both inflate overloads end in bind, and bind can also be called on
 * a view tree that was inflated elsewhere. bind looks up every required view once and passes them
 * to the private constructor, so each instance has all its fields set and none of them change
 * afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class ActFeedbackBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the passed root to that type; a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a bare view: bind wraps the view found under R.id.commonTitle
   * with CommonTitleBinding.bind.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubmit;

  private ActFeedbackBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBinding commonTitle,
      @NonNull EditText etContent, @NonNull TextView tvCount, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.etContent = etContent;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no layout parameters to build for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that parent only supplies layout parameters; the
    // addView below does the attaching, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActFeedbackBinding((LinearLayout) rootView, binding_commonTitle, etContent,
          tvCount, tvSubmit);
    }
    // Only a break reaches this line, so id holds the first ID whose lookup failed; a tree lacking
    // etContent reports R.id.etContent's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
