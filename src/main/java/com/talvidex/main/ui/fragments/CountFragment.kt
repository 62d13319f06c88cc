/*
 * Shows expense or income statistics, with a total, a line chart, a pie chart and a ranked list of
 * categories. The tabs set the period in `time`, and the bottom sheet sets `type`. Each change
 * calls `initData`, which asks `CountModel` for fresh data. The `countInfo` observer then sends
 * each result to `setTotal`, `setLineChart`, `setPieChart` and `setTopList`, in that order. The
 * observer is registered before the month tab is selected in `initView`, and that selection fires
 * the tab listener, which makes the first request.
 */
package com.talvidex.main.ui.fragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvidex.ext.checkLogin
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.R
import com.talvidex.lib_user.net.data.Category
import com.talvidex.lib_user.net.data.Line
import com.talvidex.lib_user.viewmodel.BaseViewModelFragment2
import com.talvidex.main.adapter.CategoryAdapter
import com.talvidex.main.databinding.FragmentCountBinding
import com.talvidex.main.models.CountModel
import com.talvidex.main.ui.TopListActivity
import com.talvidex.main.utils.PieChartUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup

class CountFragment :
    BaseViewModelFragment2<CountModel, FragmentCountBinding>() {

    /**
     * 1 means expense and 2 means income, as set in `showBottomSheet`. It is sent with each
     * request, passed to `TopListActivity`, and picks the total label in `setTotal`.
     */
    var type = 1 //类型
    /**
     * Always one of "week", "month" or "year". It is sent with each request and also picks the
     * x-axis unit in `setLineChart`.
     */
    var time: String = "week"
    /**
     * Sum of the category amounts in the last result for the current `type`, passed on to
     * `TopListActivity`.
     */
    var totalOutcome = 0f
    /**
     * Maps each x-axis index to its label. `setLineChart` rebuilds it, and the axis formatter
     * reads it on every redraw.
     */
    private val unitMap = HashMap<Float, String>()

    override fun createViewModel(): CountModel {
        return CountModel()
    }

    override fun createViewBinding(): FragmentCountBinding {
        return FragmentCountBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {

        binding.tabLayout.apply {
            addTab(binding.tabLayout.newTab().setText("周"))
            addTab(binding.tabLayout.newTab().setText("月"))
            addTab(binding.tabLayout.newTab().setText("年"))
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabText = tab.text
                // Tabs are matched by their visible text, so these strings must stay the same as
                // the labels added above.
                if (tabText == "周") {
                    binding.tvTimeRange.text = "本周"
                    time = "week"
                } else if (tabText == "月") {
                    binding.tvTimeRange.text = "本月"
                    time = "month"
                } else if (tabText == "年") {
                    binding.tvTimeRange.text = "本年"
                    time = "year"
                }
                initData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.tvCountTitle.setOnClickListener {

            showBottomSheet()
        }

        // Opens the full ranking with the current type, period and total, wrapped in `checkLogin`.
        binding.tvTopMore.setOnClickListener {
            checkLogin {
                TopListActivity.start(requireContext(), type, time, totalOutcome, 0, false)
            }
        }

        // A null result only shows a toast, so the views keep showing the previous data.
        // `setTotal` runs first, so `totalOutcome` matches what the other views show.
        model.countInfo.observe(this) {
            if (it == null) {
                ToastUtils.showShort("请求失败")
                return@observe
            }

            val categoryList = it.category
            val lineList = it.line

            setTotal(categoryList)
            setLineChart(lineList)
            setPieChart(categoryList)
            setTopList(categoryList)
        }

        //默认选择月
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
    }

    private fun showBottomSheet() {
        // Options are matched by their text, and the position is not used. Each choice updates the
        // labels and the title, then fetches again.
        XPopup.Builder(requireContext())
            .asBottomList("", arrayOf("支出", "收入")) { position, text ->
                if (text == "支出") {
                    type = 1
                    binding.tvOutcomePercent.text = "支出占比"
                    binding.tvOutcomeTop.text = "支出排行榜"
                    // 更新统计标题
                    binding.tvCountTitle.text = "支出"
                    initData()

                } else if (text == "收入") {
                    type = 2
                    binding.tvOutcomePercent.text = "收入占比"
                    binding.tvOutcomeTop.text = "收入排行榜"
                    // 更新统计标题
                    binding.tvCountTitle.text = "收入"
                    initData()
                }
            }.show()
    }

    /**
     * Each point is placed at its list index, not at its day. For example, month data with days 3
     * and 4 gives entries (0, money) and (1, money) labelled "3日" and "4日". With year data they
     * would be labelled "3月" and "4月".
     */
    private fun setLineChart(lineList: List<Line>) {

        if (lineList.isNotEmpty()) {
            binding.lineChart.show()
            binding.viewEmptyLineChart.root.hide()
        } else {
            binding.lineChart.hide()
            binding.viewEmptyLineChart.root.show()
        }

        val values = ArrayList<Entry>()
        // Cleared so that labels from an earlier, longer result don't stay in the map.
        unitMap.clear()
        lineList.forEachIndexed { index, line ->
            val unit = if (time == "year") "月" else "日"
            unitMap[index.toFloat()] = "${line.day}${unit}"
            values.add(Entry(index.toFloat(), line.money.toFloat()))
        }

        val lineDataSet = LineDataSet(values, "")
        lineDataSet.apply {
            circleColor = resources.getColor(R.color.main_color)
            color = resources.getColor(R.color.main_color)
            lineWidth = 2f
            setDrawIcons(false)
            setDrawValues(false)
            valueTextColor = resources.getColor(R.color.black9)
        }

        val lineData = LineData(lineDataSet)
        binding.lineChart.data = lineData

        binding.lineChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            // axis bounds only exist when there is at least one entry
            if (values.isNotEmpty()) {
                // Bounds run from 0 to size minus 1, the first and last indices.
                axisMinimum = values[0].x
                axisMaximum = values[values.size - 1].x
            }
            // A step of 1 keeps axis labels on the whole-number indices that are stored in
            // `unitMap`.
            granularity = 1f
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return unitMap[value].toString()
                }
            }
        }
        // The y axis always starts at zero, whatever the smallest amount.
        binding.lineChart.axisLeft.axisMinimum = 0f
        binding.lineChart.description.isEnabled = false
        // Redraws the chart with the new data and formatter.
        binding.lineChart.invalidate()

    }

    private fun setPieChart(categoryList: List<Category>) {
        if (categoryList.isNotEmpty()) {
            binding.pieChart.show()
            binding.viewEmptyPieChart.root.hide()
        } else {
            binding.pieChart.hide()
            binding.viewEmptyPieChart.root.show()
        }
        // Called even for an empty list, so the pie chart's data is replaced every time.
        PieChartUtils.setPieChart(
            binding.pieChart,
            PieChartUtils.getEntries(categoryList),
            PieChartUtils.getLegendEntries(categoryList)
        )
    }

    private fun setTopList(categoryList: List<Category>) {
        binding.rvTopList.layoutManager =
            LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.VERTICAL }

        // A new adapter is built for each result. Its prefix is the current title, "支出" or "收入".
        val adapter = CategoryAdapter(requireContext(), categoryList)
        adapter.preText = binding.tvCountTitle.text.toString()
        binding.rvTopList.adapter = adapter

        if (categoryList.isEmpty()) {
            binding.topEmpty.root.show()
        } else {
            binding.topEmpty.root.hide()
        }
    }

    /**
     * 更新总额
     */
    private fun setTotal(categoryList: List<Category>) {
        // Adds up in Double. For example, 12.5 and 7.25 show as "总支出:19.75" when `type` is 1.
        var outcome = 0.0
        categoryList.forEach {
            outcome += it.money

        }
        val text = if (type == 1) "总支出" else "总收入"
        this.totalOutcome = outcome.toFloat()
        binding.tvCountMoney.text = text + ":" + String.format(
            "%.2f",
            outcome
        )
    }

    override fun initData() {
        // Only sends the request; the result comes back through the `countInfo` observer in
        // `initView`.
        model.getCountInfo(type, time = time)
    }

}
