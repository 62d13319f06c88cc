/*
 * Binds the act_category_add layout into fields for the title bar, a category name input, an icon
 * preview and a RecyclerView. inflate creates the tree and bind locates the four children by id,
 * stopping at the first missing one. Every later access goes through the public final fields of
 * the single returned instance.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.databinding.CommonTitleBinding;
import com.talvidex.main.R;

public final class ActCategoryAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final EditText etCategory;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvCategory;

  private ActCategoryAddBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull EditText etCategory,
      @NonNull ImageView ivIcon, @NonNull RecyclerView rvCategory) {
    // All fields are assigned once here and never reassigned, so the binding stays tied to this
    // one view tree.
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.etCategory = etCategory;
    this.ivIcon = ivIcon;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCategoryAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCategoryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attachment is done separately,
    // so the return value is always the layout's own root.
    View root = inflater.inflate(R.layout.act_category_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCategoryAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup searches the root's descendants, so the title container may be nested at any
      // depth below the root.
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.etCategory;
      EditText etCategory = ViewBindings.findChildViewById(rootView, id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // ivIcon must be an ImageView in the XML; a mismatched tag fails with a cast error instead
      // of the missing-view message.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which ties this binding to that root tag in
      // act_category_add.
      return new ActCategoryAddBinding((LinearLayout) rootView, binding_commonTitle, etCategory,
          ivIcon, rvCategory);
    }
    // The reported name is built from the id of the failed lookup, for example
    // package:id/rvCategory when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
