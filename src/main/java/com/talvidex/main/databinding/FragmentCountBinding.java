/*
 * Binds the fragment_count layout into final fields: a line chart, a pie chart, a title bar, a
 * top-list RecyclerView, a TabLayout, six text views and three included empty-state layouts.
 * inflate produces the tree unattached, attaches it only when asked, and passes the root to bind.
 * bind walks fourteen child ids in a fixed order and updates id before each lookup, so the first
 * missing child is reported by resource name. It wraps each included layout in a ViewEmptyBinding
 * before construction. The root must be a LinearLayout for the final cast to succeed.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.databinding.ViewEmptyBinding;
import com.talvidex.main.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCountBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LineChart lineChart;

    public final PieChart pieChart;

    public final RelativeLayout rlTitleBar;

    public final RecyclerView rvTopList;

    public final TabLayout tabLayout;

    /**
     * Three separate ViewEmptyBinding fields exist because the empty-state layout appears three
     * times, each under its own include id, and each field wraps a different included root.
     */
    public final ViewEmptyBinding topEmpty;

    public final TextView tvCountMoney;

    public final TextView tvCountTitle;

    public final TextView tvOutcomePercent;

    public final TextView tvOutcomeTop;

    public final TextView tvTimeRange;

    public final TextView tvTopMore;

    public final ViewEmptyBinding viewEmptyLineChart;

    public final ViewEmptyBinding viewEmptyPieChart;

    private FragmentCountBinding(LinearLayout rootView, LineChart lineChart, PieChart pieChart,
                                 RelativeLayout rlTitleBar, RecyclerView rvTopList, TabLayout tabLayout,
                                 ViewEmptyBinding topEmpty, TextView tvCountMoney, TextView tvCountTitle,
                                 TextView tvOutcomePercent, TextView tvOutcomeTop, TextView tvTimeRange,
                                 TextView tvTopMore, ViewEmptyBinding viewEmptyLineChart,
                                 ViewEmptyBinding viewEmptyPieChart) {
        this.rootView = rootView;
        this.lineChart = lineChart;
        this.pieChart = pieChart;
        this.rlTitleBar = rlTitleBar;
        this.rvTopList = rvTopList;
        this.tabLayout = tabLayout;
        this.topEmpty = topEmpty;
        this.tvCountMoney = tvCountMoney;
        this.tvCountTitle = tvCountTitle;
        this.tvOutcomePercent = tvOutcomePercent;
        this.tvOutcomeTop = tvOutcomeTop;
        this.tvTimeRange = tvTimeRange;
        this.tvTopMore = tvTopMore;
        this.viewEmptyLineChart = viewEmptyLineChart;
        this.viewEmptyPieChart = viewEmptyPieChart;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCountBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // parent is passed only so the inflater can create layout params for the root; attaching
        // is done separately by addView below.
        View root = inflater.inflate(R.layout.fragment_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCountBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing child can be reported by name.
        int id;
        // Each failing lookup breaks out of this block and skips the return, so control falls
        // through to the exception with id still set to the child that failed.
        missingId: {
            id = R.id.lineChart;
            LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            id = R.id.pieChart;
            PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }

            // The lookup uses the id rl_title_bar while the field is rlTitleBar without
            // underscores; renaming either side must keep this lookup in step with the layout.
            id = R.id.rl_title_bar;
            RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleBar == null) {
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
            // topEmpty is looked up as a plain View, and ViewEmptyBinding.bind runs only after the
            // null check, so it is only ever given a view that was found.
            View topEmpty = ViewBindings.findChildViewById(rootView, id);
            if (topEmpty == null) {
                break missingId;
            }
            ViewEmptyBinding binding_topEmpty = ViewEmptyBinding.bind(topEmpty);

            id = R.id.tvCountMoney;
            TextView tvCountMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvCountMoney == null) {
                break missingId;
            }

            id = R.id.tvCountTitle;
            TextView tvCountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCountTitle == null) {
                break missingId;
            }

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

            id = R.id.tvTimeRange;
            TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeRange == null) {
                break missingId;
            }

            id = R.id.tvTopMore;
            TextView tvTopMore = ViewBindings.findChildViewById(rootView, id);
            if (tvTopMore == null) {
                break missingId;
            }

            id = R.id.viewEmptyLineChart;
            // Both chart empty-state views are required like every other child, so a layout
            // lacking either one fails the whole bind even if both charts were found.
            View viewEmptyLineChart = ViewBindings.findChildViewById(rootView, id);
            if (viewEmptyLineChart == null) {
                break missingId;
            }
            ViewEmptyBinding binding_viewEmptyLineChart = ViewEmptyBinding.bind(viewEmptyLineChart);

            id = R.id.viewEmptyPieChart;
            View viewEmptyPieChart = ViewBindings.findChildViewById(rootView, id);
            if (viewEmptyPieChart == null) {
                break missingId;
            }
            ViewEmptyBinding binding_viewEmptyPieChart = ViewEmptyBinding.bind(viewEmptyPieChart);

            // Arguments follow the same order as the lookups and the constructor parameters; the
            // three empty-state children are passed as their ViewEmptyBinding wrappers, not as raw
            // Views.
            return new FragmentCountBinding((LinearLayout) rootView, lineChart, pieChart, rlTitleBar,
                    rvTopList, tabLayout, binding_topEmpty, tvCountMoney, tvCountTitle,
                    tvOutcomePercent, tvOutcomeTop, tvTimeRange, tvTopMore,
                    binding_viewEmptyLineChart, binding_viewEmptyPieChart);
        }
        // For example, if tvTimeRange is absent, ten lookups succeed, id is left at
        // R.id.tvTimeRange, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
