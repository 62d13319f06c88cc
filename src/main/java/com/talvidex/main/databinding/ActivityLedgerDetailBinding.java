/*
 * Exposes the views of the activity_ledger_detail layout, rooted in a ConstraintLayout, through
 * final fields. Its eight child ids are a subset of those bound by ActivityMainBinding: flContent,
 * rgNav, and the image, text and RelativeLayout views for Count and Home. inflate hands the
 * inflated root to bind. bind checks each id in turn and either builds the instance or throws a
 * NullPointerException naming the first missing view.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.main.R;

public final class ActivityLedgerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final ImageView ivHome;

  /**
   * bind assigns the view with id rgNav to a LinearLayout variable, so the layout must give that
   * id to a LinearLayout or subclass. The generic lookup is unchecked and would fail at that
   * assignment otherwise.
   */
  @NonNull
  public final LinearLayout rgNav;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHome;

  /**
   * Only bind calls this, after confirming that all eight children exist.
   */
  private ActivityLedgerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivCount, @NonNull ImageView ivHome,
      @NonNull LinearLayout rgNav, @NonNull RelativeLayout rlCount, @NonNull RelativeLayout rlHome,
      @NonNull TextView tvCount, @NonNull TextView tvHome) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivCount = ivCount;
    this.ivHome = ivHome;
    this.rgNav = rgNav;
    this.rlCount = rlCount;
    this.rlHome = rlHome;
    this.tvCount = tvCount;
    this.tvHome = tvHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedgerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedgerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive LayoutParams, while false stops it from attaching.
    // Attaching then happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ledger_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedgerDetailBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the labelled block is exited with id still set to that view's id, so the
    // thrown message names it. Later ids are never looked up.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivCount;
      ImageView ivCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCount == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.rgNav;
      LinearLayout rgNav = ViewBindings.findChildViewById(rootView, id);
      if (rgNav == null) {
        break missingId;
      }

      id = R.id.rlCount;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rlHome;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      // A ClassCastException arises here if the layout's root is not a ConstraintLayout, even
      // though every child was found.
      return new ActivityLedgerDetailBinding((ConstraintLayout) rootView, flContent, ivCount, ivHome,
          rgNav, rlCount, rlHome, tvCount, tvHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
