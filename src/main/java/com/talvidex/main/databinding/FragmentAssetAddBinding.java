/*
 * Binds the fragment_asset_add layout, rooted in a LinearLayout, to final fields: a title child,
 * three EditTexts (etMoney, etName, etRemark), and several TextViews and a RelativeLayout. inflate
 * passes the inflated root to bind, which checks nine children in a fixed order and wraps the
 * title child in a CommonTitleBinding. It builds the instance only if all nine are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.databinding.CommonTitleBinding;
import com.talvidex.main.R;

public final class FragmentAssetAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding made from the view with id common_title, not the raw view.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  /**
   * bind assigns the view found under etMoney to an EditText variable, so the layout must use an
   * EditText or subclass there. The same holds for etName and etRemark.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RelativeLayout rlAssetName;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvAssetsBalance;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSave;

  /**
   * Called only from bind, after all nine lookups returned views.
   */
  private FragmentAssetAddBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull EditText etMoney, @NonNull EditText etName,
      @NonNull EditText etRemark, @NonNull RelativeLayout rlAssetName,
      @NonNull TextView tvAssetName, @NonNull TextView tvAssetsBalance,
      @NonNull TextView tvRemark, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.etMoney = etMoney;
    this.etName = etName;
    this.etRemark = etRemark;
    this.rlAssetName = rlAssetName;
    this.tvAssetName = tvAssetName;
    this.tvAssetsBalance = tvAssetsBalance;
    this.tvRemark = tvRemark;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only LayoutParams. Attaching is left to the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_asset_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetAddBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means id holds the id that was not found, and the code after the
    // block turns it into an exception. Success returns from inside the block.
    missingId: {
      // This layout uses the id common_title, whereas act_plan and act_top use commonTitle for the
      // same field name, so the two forms are not interchangeable.
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.etMoney;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // These ids are snake_case (rl_asset_name, tv_asset_name, tv_assets_balance, tv_remark)
      // while their fields are camelCase. The etMoney, etName, etRemark and tvSave ids match their
      // fields exactly.
      id = R.id.rl_asset_name;
      RelativeLayout rlAssetName = ViewBindings.findChildViewById(rootView, id);
      if (rlAssetName == null) {
        break missingId;
      }

      id = R.id.tv_asset_name;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tv_assets_balance;
      TextView tvAssetsBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsBalance == null) {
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

      return new FragmentAssetAddBinding((LinearLayout) rootView, binding_commonTitle, etMoney,
          etName, etRemark, rlAssetName, tvAssetName, tvAssetsBalance, tvRemark, tvSave);
    }
    // For example, a layout lacking tv_remark yields a message ending in id/tv_remark, because the
    // lookups before it succeeded and the later ones never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
