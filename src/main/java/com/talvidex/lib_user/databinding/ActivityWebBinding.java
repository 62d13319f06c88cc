/*
 * Binds the web screen layout, exposing its LinearLayout root and a nested CommonTitleBinding for
 * the included title bar. inflate inflates R.layout.activity_web and passes the root to bind,
 * which finds the include by id and binds it in turn.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

/**
 * Binding for R.layout.activity_web: only the title include; the WebView is looked up by id.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  private ActivityWebBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commonTitle;
      // The include is fetched as a plain View because its type comes from the included layout;
      // CommonTitleBinding.bind does the cast.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // A failure inside the nested bind, such as a missing title child, is thrown from there with
      // that child's id, not commonTitle.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityWebBinding((LinearLayout) rootView, binding_commonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
