/*
 * Binds R.layout.activity_service to typed fields for the contact screen. bind resolves the
 * included title and four contact views in a fixed order and builds the instance through the
 * private constructor. A missing view instead throws a NullPointerException with its resource
 * name. The inflate overloads build the view tree and hand its root to bind.
 */
package com.talvidex.lib_user.databinding;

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

import com.talvidex.lib_user.R;

/**
 * Binding for R.layout.activity_service: the WeChat and e-mail contact rows.
 */
public final class ActivityServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvWxAccount;

  /**
   * Only bind calls this, after all five child lookups have succeeded.
   */
  private ActivityServiceBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull RelativeLayout rlEmail,
      @NonNull RelativeLayout rlWx, @NonNull TextView tvEmail, @NonNull TextView tvWxAccount) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.rlEmail = rlEmail;
    this.rlWx = rlWx;
    this.tvEmail = tvEmail;
    this.tvWxAccount = tvWxAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, so the returned View is the layout root. It then adds the root to
   * parent by hand when asked, and parent must be non-null in that case.
   */
  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commonTitle;
      // Looked up as a plain View because CommonTitleBinding.bind takes the included layout's root
      // and builds its own typed fields from it.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.rlEmail;
      // rlEmail and rlWx are typed as RelativeLayout, so a view with these ids of another class
      // throws ClassCastException at the assignment.
      RelativeLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rlWx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvWxAccount;
      TextView tvWxAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWxAccount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityServiceBinding((LinearLayout) rootView, binding_commonTitle, rlEmail, rlWx,
          tvEmail, tvWxAccount);
    }
    // For example, a layout without rlWx gets here with id equal to R.id.rlWx, because rlEmail
    // passed and the later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
