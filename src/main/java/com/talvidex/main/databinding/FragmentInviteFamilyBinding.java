/*
 * Binds the fragment_invite_family layout under a RelativeLayout root. It includes a nested title
 * binding alongside an EditText and three TextViews. inflate creates the tree and hands it to
 * bind. bind finds common_title first and wraps it through CommonTitleBinding.bind, then finds the
 * remaining views in order. The first missing ID ends the lookups with a NullPointerException
 * naming it.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.databinding.CommonTitleBinding;
import com.talvidex.main.R;

public final class FragmentInviteFamilyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view, so the title's own child views are reached through it.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvCodeValue;

  @NonNull
  public final TextView tvFetchCode;

  @NonNull
  public final TextView tvJoin;

  private FragmentInviteFamilyBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull EditText etCode,
      @NonNull TextView tvCodeValue, @NonNull TextView tvFetchCode, @NonNull TextView tvJoin) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.etCode = etCode;
    this.tvCodeValue = tvCodeValue;
    this.tvFetchCode = tvFetchCode;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so neither container layout parameters nor attaching apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout. The parent only lends layout parameters,
    // and addView attaches afterwards.
    View root = inflater.inflate(R.layout.fragment_invite_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFamilyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.common_title;
      // Found as a plain View because the nested binding, not this class, decides its concrete
      // type and children.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Runs before etCode is looked up. Whatever CommonTitleBinding.bind does on a fault inside
      // the title propagates out of this method before the later views are checked.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tvCodeValue;
      TextView tvCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeValue == null) {
        break missingId;
      }

      id = R.id.tvFetchCode;
      TextView tvFetchCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFetchCode == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      // Reached only when the title and all four other views were found. It then casts the root to
      // RelativeLayout.
      return new FragmentInviteFamilyBinding((RelativeLayout) rootView, binding_commonTitle, etCode,
          tvCodeValue, tvFetchCode, tvJoin);
    }
    // id still holds the ID whose lookup returned null. Example: a missing tvJoin yields a message
    // ending in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
