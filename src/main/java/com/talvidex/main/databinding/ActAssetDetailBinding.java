/*
 * Holds typed references to the act_asset_detail views: a shared title bar, an icon, a list for
 * asset records, and text views for the name, the money, its unit, the remark and the edit, delete
 * and update actions. Callers get an instance from inflate or bind and then read the public
 * fields, and getRoot returns the LinearLayout to show. bind checks the children one at a time in
 * a fixed order and builds the object only after all ten are found.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.databinding.CommonTitleBinding;
import com.talvidex.main.R;

public final class ActAssetDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvAssetsLog;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvUpdateMoney;

  private ActAssetDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull ImageView ivIcon,
      @NonNull RecyclerView rvAssetsLog, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyUnit, @NonNull TextView tvName,
      @NonNull TextView tvRemark, @NonNull TextView tvUpdateMoney) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.ivIcon = ivIcon;
    this.rvAssetsLog = rvAssetsLog;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvUpdateMoney = tvUpdateMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAssetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching, if asked for, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.act_asset_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAssetDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    // Every break jumps past the return to the throw below, with id left at the view that was
    // missing.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title's root is found under common_title in this layout and then passed to
      // CommonTitleBinding.bind to reach its children.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rvAssetsLog;
      RecyclerView rvAssetsLog = ViewBindings.findChildViewById(rootView, id);
      if (rvAssetsLog == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyUnit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvUpdateMoney;
      TextView tvUpdateMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMoney == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout root type; a different root throws
      // ClassCastException.
      return new ActAssetDetailBinding((LinearLayout) rootView, binding_commonTitle, ivIcon,
          rvAssetsLog, tvDelete, tvEdit, tvMoney, tvMoneyUnit, tvName, tvRemark, tvUpdateMoney);
    }
    // Only the first missing view in lookup order is named. If both tvEdit and tvName were absent,
    // the message names tvEdit, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
