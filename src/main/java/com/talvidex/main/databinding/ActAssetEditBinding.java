/*
 * Holds the views of the act_asset_edit form: the shared title bar, the money and remark input
 * fields, the asset name and remark labels, and a save action. inflate builds the layout and
 * forwards it to bind, which resolves each child by ID in order and throws on the first one not
 * found. All fields are final and set once in the private constructor, so a new view tree needs a
 * new binding.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.databinding.CommonTitleBinding;
import com.talvidex.main.R;

public final class ActAssetEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSave;

  private ActAssetEditBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull EditText etMoney,
      @NonNull EditText etRemark, @NonNull TextView tvAssetName, @NonNull TextView tvRemark,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.etMoney = etMoney;
    this.etRemark = etRemark;
    this.tvAssetName = tvAssetName;
    this.tvRemark = tvRemark;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAssetEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAssetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attaching stays under this method's control; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.act_asset_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAssetEditBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The view found under common_title is the included layout's root, and
      // CommonTitleBinding.bind wraps it to expose the title's children.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.etMoney;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // These IDs use underscores (tv_asset_name, tv_remark) while the others use camelCase; each
      // lookup must match the exact ID in the layout.
      id = R.id.tv_asset_name;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActAssetEditBinding((LinearLayout) rootView, binding_commonTitle, etMoney,
          etRemark, tvAssetName, tvRemark, tvSave);
    }
    // id holds the first ID in lookup order that was not found, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
