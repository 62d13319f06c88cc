/*
 * Wraps the fragment_member_family layout so callers reach its views through typed fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves every required child id in a fixed order and then either returns a fully populated
 * instance or throws naming the first id it could not find. The title area is held as a nested
 * CommonTitleBinding built from the included view, while the other fields are plain widgets. The
 * constructor is private, so instances come only from the static factories.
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

public final class FragmentMemberFamilyBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed through getRoot, whose return type is
   * narrowed to RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding for the included title section, built by bind from the view under
   * R.id.common_title rather than that raw view.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowExport;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivFamily;

  @NonNull
  public final ImageView ivFresh;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final RelativeLayout rvGuide;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvUseGuide;

  /**
   * Only bind calls this, after finding each argument non-null, which is what backs the NonNull
   * annotations on the public fields.
   */
  private FragmentMemberFamilyBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrowExport, @NonNull ImageView ivCopy, @NonNull ImageView ivFamily,
      @NonNull ImageView ivFresh, @NonNull ImageView ivInfo, @NonNull ImageView ivInvite,
      @NonNull LinearLayout llMember, @NonNull RelativeLayout rlGroup,
      @NonNull RelativeLayout rlInvite, @NonNull RelativeLayout rvGuide, @NonNull TextView tvExit,
      @NonNull TextView tvGroup, @NonNull TextView tvInvite, @NonNull TextView tvInviteCode,
      @NonNull TextView tvUseGuide) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.ivArrow = ivArrow;
    this.ivArrowExport = ivArrowExport;
    this.ivCopy = ivCopy;
    this.ivFamily = ivFamily;
    this.ivFresh = ivFresh;
    this.ivInfo = ivInfo;
    this.ivInvite = ivInvite;
    this.llMember = llMember;
    this.rlGroup = rlGroup;
    this.rlInvite = rlInvite;
    this.rvGuide = rvGuide;
    this.tvExit = tvExit;
    this.tvGroup = tvGroup;
    this.tvInvite = tvInvite;
    this.tvInviteCode = tvInviteCode;
    this.tvUseGuide = tvUseGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated for the root from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent only supplies the root's
    // layout params, and attaching is done by hand below so bind always receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_member_family, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberFamilyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the absent view; if ivArrow
    // is found but ivArrowExport is not, the exception names ivArrowExport and the later ids are
    // never searched.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Built only after the included view is known to exist, so CommonTitleBinding.bind is never
      // handed null here.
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

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivFamily;
      ImageView ivFamily = ViewBindings.findChildViewById(rootView, id);
      if (ivFamily == null) {
        break missingId;
      }

      id = R.id.ivFresh;
      ImageView ivFresh = ViewBindings.findChildViewById(rootView, id);
      if (ivFresh == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivInvite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.llMember;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.rlGroup;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.rlInvite;
      RelativeLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.rvGuide;
      RelativeLayout rvGuide = ViewBindings.findChildViewById(rootView, id);
      if (rvGuide == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvUseGuide;
      TextView tvUseGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvUseGuide == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; another root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new FragmentMemberFamilyBinding((RelativeLayout) rootView, binding_commonTitle, ivArrow,
          ivArrowExport, ivCopy, ivFamily, ivFresh, ivInfo, ivInvite, llMember, rlGroup, rlInvite,
          rvGuide, tvExit, tvGroup, tvInvite, tvInviteCode, tvUseGuide);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form so the message names the view as declared.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
