/*
 * Binds the fragment_assets layout to typed fields. inflate loads the layout without attaching it,
 * adds it to the parent only when asked, and then hands the root to bind. bind looks up each
 * required child by id and fails at once if one is absent. The result holds the root LinearLayout
 * and its two children, so callers reach these views through fields rather than repeated lookups.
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

public final class FragmentAssetsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvAssets;

    public final TextView tvAddAssets;

    private FragmentAssetsBinding(LinearLayout rootView, RecyclerView rvAssets, TextView tvAddAssets) {
        this.rootView = rootView;
        this.rvAssets = rvAssets;
        this.tvAddAssets = tvAddAssets;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAssetsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAssetsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // The layout is always inflated with attach set to false and added by hand below, so bind
        // gets the layout's own root rather than the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.fragment_assets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAssetsBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing child can be reported by name.
        int id;
        missingId: {
            id = R.id.rvAssets;
            RecyclerView rvAssets = ViewBindings.findChildViewById(rootView, id);
            if (rvAssets == null) {
                break missingId;
            }

            id = R.id.tvAddAssets;
            TextView tvAddAssets = ViewBindings.findChildViewById(rootView, id);
            if (tvAddAssets == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here instead of producing a binding.
            return new FragmentAssetsBinding((LinearLayout) rootView, rvAssets, tvAddAssets);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
