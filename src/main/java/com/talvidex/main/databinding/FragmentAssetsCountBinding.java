/*
 * Binds the fragment_assets_count layout: a pie chart, a tab layout, a list, two text views, and
 * an included empty-state layout wrapped in its own ViewEmptyBinding. inflate creates the view
 * tree unattached, adds it to the parent only on request, and passes the root to bind. bind
 * resolves each child in a fixed order and stops at the first one it cannot find. All fields are
 * final and set once in the private constructor, so an instance keeps the views of the tree it was
 * built from.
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

import com.talvidex.lib_user.databinding.ViewEmptyBinding;
import com.talvidex.main.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAssetsCountBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final PieChart pieChart;

    public final RecyclerView rvTopList;

    public final TabLayout tabLayout;

    public final ViewEmptyBinding topEmpty;

    public final TextView tvOutcomePercent;

    public final TextView tvOutcomeTop;

    private FragmentAssetsCountBinding(LinearLayout rootView, PieChart pieChart,
                                       RecyclerView rvTopList, TabLayout tabLayout, ViewEmptyBinding topEmpty,
                                       TextView tvOutcomePercent, TextView tvOutcomeTop) {
        this.rootView = rootView;
        this.pieChart = pieChart;
        this.rvTopList = rvTopList;
        this.tabLayout = tabLayout;
        this.topEmpty = topEmpty;
        this.tvOutcomePercent = tvOutcomePercent;
        this.tvOutcomeTop = tvOutcomeTop;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAssetsCountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAssetsCountBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_assets_count, parent, false);
        // parent is dereferenced only in this branch, so attachToParent true with a null parent
        // throws NullPointerException here, while false with a null parent is accepted.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAssetsCountBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing child can be reported by name.
        int id;
        // The labeled block lets every failed lookup jump to the single error path after it; only
        // a complete set of views reaches the return inside the block.
        missingId: {
            id = R.id.pieChart;
            PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }

            id = R.id.rvTopList;
            RecyclerView rvTopList = ViewBindings.findChildViewById(rootView, id);
            if (rvTopList == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.topEmpty;
            // topEmpty is found as a plain View and then wrapped by ViewEmptyBinding.bind, so the
            // field exposes that binding instead of the raw included view.
            View topEmpty = ViewBindings.findChildViewById(rootView, id);
            if (topEmpty == null) {
                break missingId;
            }
            ViewEmptyBinding binding_topEmpty = ViewEmptyBinding.bind(topEmpty);

            id = R.id.tvOutcomePercent;
            TextView tvOutcomePercent = ViewBindings.findChildViewById(rootView, id);
            if (tvOutcomePercent == null) {
                break missingId;
            }

            id = R.id.tvOutcomeTop;
            TextView tvOutcomeTop = ViewBindings.findChildViewById(rootView, id);
            if (tvOutcomeTop == null) {
                break missingId;
            }

            return new FragmentAssetsCountBinding((LinearLayout) rootView, pieChart, rvTopList,
                    tabLayout, binding_topEmpty, tvOutcomePercent, tvOutcomeTop);
        }
        // getResourceName turns the id of the first missing child into its resource name for the
        // message. For example, a layout lacking tvOutcomeTop passes the five earlier lookups, and
        // the exception then names tvOutcomeTop.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
