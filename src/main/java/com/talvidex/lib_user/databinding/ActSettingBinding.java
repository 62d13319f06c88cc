/*
 * Holds typed references to the views of the act_setting layout. The inflate overloads inflate the
 * layout and then call bind, while bind alone wraps a tree that was inflated elsewhere. bind looks
 * up the included title and nine TextViews in a fixed order and stops at the first one missing.
 * Only when all of them are found does it build an instance through the private constructor.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class ActSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as LinearLayout, matching the cast in bind; a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built by CommonTitleBinding.bind from the view under R.id.commonTitle.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  /**
   * The nine TextView fields share one type, so only the ID each one is looked up with in bind
   * decides which view it refers to.
   */
  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvUnregister;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Private, so instances come only from bind, after each of its lookups has returned a view.
   */
  private ActSettingBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBinding commonTitle,
      @NonNull TextView tvAbout, @NonNull TextView tvAccount, @NonNull TextView tvFeedback,
      @NonNull TextView tvHelp, @NonNull TextView tvLogOut, @NonNull TextView tvPrivacy,
      @NonNull TextView tvService, @NonNull TextView tvUnregister,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.tvAbout = tvAbout;
    this.tvAccount = tvAccount;
    this.tvFeedback = tvFeedback;
    this.tvHelp = tvHelp;
    this.tvLogOut = tvLogOut;
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
    this.tvUnregister = tvUnregister;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached and without layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so parent only supplies layout parameters; the
    // addView below attaches the root when asked, and so needs a non-null parent.
    View root = inflater.inflate(R.layout.act_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Done first, so a missing view inside the included title fails before any of the TextView
      // lookups run.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvLogOut;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvUnregister;
      TextView tvUnregister = ViewBindings.findChildViewById(rootView, id);
      if (tvUnregister == null) {
        break missingId;
      }

      id = R.id.tvUserProtocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The order follows the constructor's parameters; since nine of the arguments are TextViews,
      // swapping two would still compile but would point those fields at the wrong views.
      return new ActSettingBinding((LinearLayout) rootView, binding_commonTitle, tvAbout, tvAccount,
          tvFeedback, tvHelp, tvLogOut, tvPrivacy, tvService, tvUnregister, tvUserProtocol);
    }
    // Only a break reaches this line, so id holds the ID that failed first; a tree missing both
    // tvHelp and tvService reports tvHelp, because that one is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
