/*
 * Binds the fragment_category layout, a LinearLayout root holding a RecyclerView, a TabLayout and
 * a cancel TextView, into final typed fields. The one-argument inflate delegates with a null
 * parent and no attaching. The three-argument form inflates, attaches only on request, and then
 * calls bind. bind can also be used on a view tree inflated elsewhere.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.main.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCategoryBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvCategory;

    public final TabLayout tabLayout;

    public final TextView tvCancel;

    private FragmentCategoryBinding(LinearLayout rootView, RecyclerView rvCategory,
                                    TabLayout tabLayout, TextView tvCancel) {
        this.rootView = rootView;
        this.rvCategory = rvCategory;
        this.tabLayout = tabLayout;
        this.tvCancel = tvCancel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCategoryBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflater has no container from which to build layout params for
        // the root, and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FragmentCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCategoryBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing child can be reported by name.
        int id;
        // Lookups run in the order rvCategory, tabLayout, tvCancel, and id is updated before each
        // one, so the exception names only the first of these that is absent.
        missingId: {
            id = R.id.rvCategory;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // This is reached only when all three children were found; the root is cast to
            // LinearLayout to match the type getRoot returns.
            return new FragmentCategoryBinding((LinearLayout) rootView, rvCategory, tabLayout,
                    tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
