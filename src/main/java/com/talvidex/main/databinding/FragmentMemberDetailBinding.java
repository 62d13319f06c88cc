/*
 * Gives typed access to the member-detail layout: a nested title binding plus two image views, a
 * linear container, an export row and two labels. inflate builds the tree from
 * R.layout.fragment_member_detail and passes its root to bind, which may also wrap a tree inflated
 * elsewhere. bind checks seven children in a fixed order and returns an instance only when all
 * exist. Otherwise it throws a NullPointerException with the first missing id's resource name.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.databinding.CommonTitleBinding;
import com.talvidex.main.R;

public final class FragmentMemberDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to RelativeLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowExport;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final RelativeLayout rlExport;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvGroup;

  private FragmentMemberDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrowExport, @NonNull LinearLayout llMember,
      @NonNull RelativeLayout rlExport, @NonNull TextView tvExport, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.ivArrow = ivArrow;
    this.ivArrowExport = ivArrowExport;
    this.llMember = llMember;
    this.rlExport = rlExport;
    this.tvExport = tvExport;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a non-null parent only shapes the layout params, and attaching
    // is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_member_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title child is bound before the other six lookups, and its exceptions are not caught,
      // so they reach the caller ahead of any later missing-view error.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrowExport;
      ImageView ivArrowExport = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowExport == null) {
        break missingId;
      }

      id = R.id.llMember;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.rlExport;
      RelativeLayout rlExport = ViewBindings.findChildViewById(rootView, id);
      if (rlExport == null) {
        break missingId;
      }

      id = R.id.tvExport;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the cast assumes a RelativeLayout root.
      return new FragmentMemberDetailBinding((RelativeLayout) rootView, binding_commonTitle, ivArrow,
          ivArrowExport, llMember, rlExport, tvExport, tvGroup);
    }
    // Reached only on a break. If rlExport is absent, id is left at R.id.rlExport and the message
    // ends with its package:id/rlExport name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
