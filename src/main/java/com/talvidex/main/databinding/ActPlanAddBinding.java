/*
 * Holds typed references to the views of the act_plan_add layout, whose root is a RelativeLayout:
 * three EditTexts, an ImageView, a plain View named line, a RadioGroup, four RadioButtons, a
 * TextView and the included title bar held as a CommonTitleBinding. inflate creates the tree and
 * passes it to bind, which finds each view, stops at the first absent one with an exception, and
 * otherwise passes them all to the private constructor; the fields are final and set once.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.databinding.CommonTitleBinding;
import com.talvidex.main.R;

public final class ActPlanAddBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, unlike the LinearLayout roots of the other bindings, so
   * getRoot and the final cast in bind use that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final EditText etEveryMoney;

  @NonNull
  public final EditText etPlanMoney;

  @NonNull
  public final EditText etPlanName;

  @NonNull
  public final ImageView ivPlanIcon;

  @NonNull
  public final View line;

  @NonNull
  public final RadioButton rbAny;

  @NonNull
  public final RadioButton rbDaily;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RadioGroup rgCircle;

  @NonNull
  public final TextView tvAddPlan;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null.
   */
  private ActPlanAddBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull EditText etEveryMoney,
      @NonNull EditText etPlanMoney, @NonNull EditText etPlanName, @NonNull ImageView ivPlanIcon,
      @NonNull View line, @NonNull RadioButton rbAny, @NonNull RadioButton rbDaily,
      @NonNull RadioButton rbMonth, @NonNull RadioButton rbWeek, @NonNull RadioGroup rgCircle,
      @NonNull TextView tvAddPlan) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.etEveryMoney = etEveryMoney;
    this.etPlanMoney = etPlanMoney;
    this.etPlanName = etPlanName;
    this.ivPlanIcon = ivPlanIcon;
    this.line = line;
    this.rbAny = rbAny;
    this.rbDaily = rbDaily;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rgCircle = rgCircle;
    this.tvAddPlan = tvAddPlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPlanAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPlanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent so its LayoutParams apply, but not attached, so the layout's own root
    // comes back to bind; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.act_plan_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPlanAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the first missing ID in the order
    // commonTitle, etEveryMoney, etPlanMoney, etPlanName, ivPlanIcon, line, rbAny, rbDaily,
    // rbMonth, rbWeek, rgCircle, tvAddPlan.
    missingId: {
      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title bar is bound as soon as its include is found; missing views inside it are
      // handled by CommonTitleBinding.bind, not by this method's labeled block.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.etEveryMoney;
      EditText etEveryMoney = ViewBindings.findChildViewById(rootView, id);
      if (etEveryMoney == null) {
        break missingId;
      }

      id = R.id.etPlanMoney;
      EditText etPlanMoney = ViewBindings.findChildViewById(rootView, id);
      if (etPlanMoney == null) {
        break missingId;
      }

      id = R.id.etPlanName;
      EditText etPlanName = ViewBindings.findChildViewById(rootView, id);
      if (etPlanName == null) {
        break missingId;
      }

      id = R.id.ivPlanIcon;
      ImageView ivPlanIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rbAny;
      RadioButton rbAny = ViewBindings.findChildViewById(rootView, id);
      if (rbAny == null) {
        break missingId;
      }

      id = R.id.rbDaily;
      RadioButton rbDaily = ViewBindings.findChildViewById(rootView, id);
      if (rbDaily == null) {
        break missingId;
      }

      id = R.id.rbMonth;
      RadioButton rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rbWeek;
      RadioButton rbWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbWeek == null) {
        break missingId;
      }

      id = R.id.rgCircle;
      // The RadioGroup and the four buttons are each looked up by their own ID, so any one of them
      // missing stops binding.
      RadioGroup rgCircle = ViewBindings.findChildViewById(rootView, id);
      if (rgCircle == null) {
        break missingId;
      }

      id = R.id.tvAddPlan;
      TextView tvAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlan == null) {
        break missingId;
      }

      return new ActPlanAddBinding((RelativeLayout) rootView, binding_commonTitle, etEveryMoney,
          etPlanMoney, etPlanName, ivPlanIcon, line, rbAny, rbDaily, rbMonth, rbWeek, rgCircle,
          tvAddPlan);
    }
    // For example, if only rbWeek were absent, id would be R.id.rbWeek and the message would end
    // with id/rbWeek.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
