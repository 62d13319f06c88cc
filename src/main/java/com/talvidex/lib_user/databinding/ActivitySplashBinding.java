/*
 * Links R.layout.activity_splash, whose root is a RelativeLayout, to its two child views. bind
 * looks up the ad container first and the poster second, so a layout lacking both reports
 * flAdSplash. With both present, it builds the binding through the private constructor.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

/**
 * Binding for R.layout.activity_splash: the poster image and the splash-ad container.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdSplash;

  @NonNull
  public final ImageView ivPoster;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAdSplash,
      @NonNull ImageView ivPoster) {
    this.rootView = rootView;
    this.flAdSplash = flAdSplash;
    this.ivPoster = ivPoster;
  }

  /**
   * Typed as RelativeLayout to match the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches here, so the inflater returns the root itself. When attachToParent is
   * true, addView attaches it, and parent must not be null.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // There is no included title here: both lookups are plain views, with no nested binding to
      // build.
      id = R.id.flAdSplash;
      FrameLayout flAdSplash = ViewBindings.findChildViewById(rootView, id);
      if (flAdSplash == null) {
        break missingId;
      }

      id = R.id.ivPoster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, flAdSplash, ivPoster);
    }
    // Only a break reaches this line, and getResourceName gives the readable name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
