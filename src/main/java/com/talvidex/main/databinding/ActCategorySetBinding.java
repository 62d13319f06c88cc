/*
 * Wraps the act_category_set layout, a LinearLayout with a title bar, a category RecyclerView, a
 * Material TabLayout and an add label. The inflate methods create the views and pass the root to
 * bind. bind resolves the children in order and builds the holder only when all four are present.
 * The fields expose the views directly, so callers wire tabs, the list and clicks through them.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.databinding.CommonTitleBinding;
import com.talvidex.main.R;
import com.google.android.material.tabs.TabLayout;

public final class ActCategorySetBinding implements ViewBinding {
  /**
   * getRoot returns this field as a LinearLayout, narrowing the View type declared by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAdd;

  private ActCategorySetBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull RecyclerView rvCategory,
      @NonNull TabLayout tabLayout, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.rvCategory = rvCategory;
    this.tabLayout = tabLayout;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCategorySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCategorySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the inflated root, which bind
    // needs as its search root.
    View root = inflater.inflate(R.layout.act_category_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCategorySetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested title binding is created before the remaining lookups run, so a fault inside
      // the title layout surfaces first.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // tabLayout is resolved as the Material TabLayout class, so the XML element must be that
      // widget or a subclass of it.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // All lookups have succeeded by this point, so every argument to the private constructor is
      // non-null.
      return new ActCategorySetBinding((LinearLayout) rootView, binding_commonTitle, rvCategory,
          tabLayout, tvAdd);
    }
    // The name comes from the id of the lookup that broke out, so the exception names exactly one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
