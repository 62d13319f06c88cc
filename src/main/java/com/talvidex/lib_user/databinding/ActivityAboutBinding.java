/*
 * Maps R.layout.activity_about onto typed fields for the about screen. Both inflate paths end in
 * bind, which finds each required child in order and builds the instance through the private
 * constructor, so no field of a returned binding is null. The first absent child stops the
 * lookups, and its id goes into a thrown NullPointerException.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

/**
 * Binding for R.layout.activity_about: title, app logo and name, version, remark number and the
 * update check.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView remarkNumber;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCheckUpdate;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private, so bind is the only way an instance is made, and only after every lookup has
   * succeeded.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull ImageView ivLogo,
      @NonNull TextView remarkNumber, @NonNull TextView tvAppName, @NonNull TextView tvCheckUpdate,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.ivLogo = ivLogo;
    this.remarkNumber = remarkNumber;
    this.tvAppName = tvAppName;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, which leaves the returned root detached.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params to the inflater. Adding to it is done here by addView,
   * which needs a non-null parent.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Wraps the found title view, and this binding reaches the title's children through
      // commonTitle.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.remarkNumber;
      TextView remarkNumber = ViewBindings.findChildViewById(rootView, id);
      if (remarkNumber == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvCheckUpdate;
      TextView tvCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      // The id is tv_versionName while the field is tvVersionName. Field names are the camel-case
      // form of the layout ids, so renaming an id in the XML renames the field.
      id = R.id.tv_versionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, binding_commonTitle, ivLogo,
          remarkNumber, tvAppName, tvCheckUpdate, tvVersionName);
    }
    // Reached only by a break. id then holds the first id whose lookup returned null, for example
    // R.id.ivLogo when the logo is absent, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
