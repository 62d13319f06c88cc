/*
 * Holds typed references to the views of the act_score_store layout. Inflation through either
 * inflate overload ends in bind, which finds four required views and stops at the first one
 * missing. Only when all four are found does it call the private constructor, so every field of a
 * returned instance is non-null and final.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class ActScoreStoreBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the passed root to that type; getRoot returns this
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included title through CommonTitleBinding.bind rather than exposing its root view.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final RelativeLayout rlUserAvatar;

  /**
   * Only a reference to the list view; nothing in this class sets an adapter or a layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rvStoreList;

  @NonNull
  public final TextView tvMyScore;

  private ActScoreStoreBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull RelativeLayout rlUserAvatar,
      @NonNull RecyclerView rvStoreList, @NonNull TextView tvMyScore) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.rlUserAvatar = rlUserAvatar;
    this.rvStoreList = rvStoreList;
    this.tvMyScore = tvMyScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActScoreStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActScoreStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only supplies layout parameters; attachToParent true then
    // adds the root below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.act_score_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActScoreStoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the included title stops bind
      // before rl_user_avatar is checked.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.rl_user_avatar;
      RelativeLayout rlUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAvatar == null) {
        break missingId;
      }

      id = R.id.rvStoreList;
      RecyclerView rvStoreList = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreList == null) {
        break missingId;
      }

      id = R.id.tvMyScore;
      TextView tvMyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyScore == null) {
        break missingId;
      }

      return new ActScoreStoreBinding((LinearLayout) rootView, binding_commonTitle, rlUserAvatar,
          rvStoreList, tvMyScore);
    }
    // Reached only by a break, so id is the ID that failed, for example R.id.rvStoreList when the
    // list is missing; getResourceName throws Resources.NotFoundException if that ID cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
