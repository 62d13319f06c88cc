/*
 * Exposes the activity_main layout through final fields: its ConstraintLayout root plus fourteen
 * children. The children are flContent, rgNav, and an image, a text and a RelativeLayout for each
 * of the Count, Discover, Home and Mine items. inflate hands the inflated root to bind, which
 * looks up the children in constructor order and then casts the root itself. The binding exists
 * only if every lookup succeeds; otherwise bind throws naming the first missing id.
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

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the passed view, not by a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final ImageView ivDiscover;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  /**
   * bind stores the rgNav view as a LinearLayout, so the layout must declare that id on a
   * LinearLayout or subclass.
   */
  @NonNull
  public final LinearLayout rgNav;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RelativeLayout rlDiscover;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlMine;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDiscover;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  /**
   * Private. bind is the only caller, and calls it only after every argument has been found
   * non-null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivCount, @NonNull ImageView ivDiscover, @NonNull ImageView ivHome,
      @NonNull ImageView ivMine, @NonNull LinearLayout rgNav, @NonNull RelativeLayout rlCount,
      @NonNull RelativeLayout rlDiscover, @NonNull RelativeLayout rlHome,
      @NonNull RelativeLayout rlMine, @NonNull TextView tvCount, @NonNull TextView tvDiscover,
      @NonNull TextView tvHome, @NonNull TextView tvMine) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivCount = ivCount;
    this.ivDiscover = ivDiscover;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.rgNav = rgNav;
    this.rlCount = rlCount;
    this.rlDiscover = rlDiscover;
    this.rlHome = rlHome;
    this.rlMine = rlMine;
    this.tvCount = tvCount;
    this.tvDiscover = tvDiscover;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent and no attachment.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if any, only supplies LayoutParams, and the
    // addView below does the attaching, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id holding that view's id. Example: if
    // ivDiscover is absent but flContent and ivCount were found, id is R.id.ivDiscover. The eleven
    // later lookups are skipped, and the message ends in id/ivDiscover.
    missingId: {
      id = R.id.flContent;
      // findChildViewById returns null when no view beneath rootView has the id. Its generic
      // result takes the type of the variable it is assigned to.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivCount;
      ImageView ivCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCount == null) {
        break missingId;
      }

      id = R.id.ivDiscover;
      ImageView ivDiscover = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscover == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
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

      id = R.id.rlDiscover;
      RelativeLayout rlDiscover = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscover == null) {
        break missingId;
      }

      id = R.id.rlHome;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rlMine;
      RelativeLayout rlMine = ViewBindings.findChildViewById(rootView, id);
      if (rlMine == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDiscover;
      TextView tvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscover == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The cast to ConstraintLayout throws
      // ClassCastException if the layout's root is another type.
      return new ActivityMainBinding((ConstraintLayout) rootView, flContent, ivCount, ivDiscover,
          ivHome, ivMine, rgNav, rlCount, rlDiscover, rlHome, rlMine, tvCount, tvDiscover, tvHome,
          tvMine);
    }
    // The id is converted to its resource name so the exception message is readable rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
