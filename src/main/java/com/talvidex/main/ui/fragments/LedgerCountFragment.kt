/*
 * Shows statistics for one ledger. A week/month/year tab bar and an outcome/income picker set the
 * time and type fields, and each change calls initData, which asks CountModel for counts using the
 * current type, ledger id, period and share flag. Results come back through the model's observed
 * data. Each observer fills the total, the line chart, the category pie and the ranking list from
 * the result's category and line lists, and the ledger observer also fills the member pie. The
 * member pie and member count are shown only for shared ledgers, and the total kept by setTotal is
 * handed on when the ranking screen is opened.
 */
package com.talvidex.main.ui.fragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.R
import com.talvidex.lib_user.net.data.Category
import com.talvidex.lib_user.net.data.CountMember
import com.talvidex.lib_user.net.data.LedgerCountInfo
import com.talvidex.lib_user.net.data.Line
import com.talvidex.lib_user.viewmodel.BaseViewModelFragment2
import com.talvidex.main.adapter.CategoryAdapter
import com.talvidex.main.databinding.FragmentLedgerCountBinding
import com.talvidex.main.models.CountModel
import com.talvidex.main.ui.LedgerDetailActivity
import com.talvidex.main.ui.TopListActivity
import com.talvidex.main.utils.PieChartUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup

class LedgerCountFragment : BaseViewModelFragment2<CountModel, FragmentLedgerCountBinding>() {
    /**
     * Read from the hosting LedgerDetailActivity in initView, so the fragment has to be hosted by
     * that activity for the cast to succeed.
     */
    var ledgerId = 0
    /**
     * Period sent with each request and used by setLineChart to pick the axis label suffix. It is
     * one of week, month or year and is set by the tab listener.
     */
    var time = "month"
    /**
     * 1 means outcome and 2 means income. It is switched in showBottomSheet, and setTotal picks
     * its title from it.
     */
    var type = 1 //支出
    /**
     * Maps each line chart x position to its axis label. It is cleared on every setLineChart call
     * so labels from a previous period do not remain.
     */
    private val unitMap = HashMap<Float, String>()
    /**
     * Sum of category money from the latest result, passed to TopListActivity.
     */
    var totalOutcome = 0F
    var isShare = false

    override fun initView(containerView: View) {
        ledgerId = (activity as LedgerDetailActivity).ledgerId
        isShare = (activity as LedgerDetailActivity).isShare == 1
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("周"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("月"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("年"))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabText = tab.text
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
                // Every tab change reloads the data with the new period.
                initData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // The first added tab is selected automatically before the listener exists. Selecting the
        // month tab here is what fires the listener, sets time to month and triggers the first
        // load.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
        binding.tvCountTitle.setOnClickListener {
            showBottomSheet()
        }
        binding.tvTopMore.setOnClickListener {
            // Reads the share flag again from the activity at click time, then sends the current
            // type, period, total and ledger id to the ranking screen.
            val isShare = (activity as LedgerDetailActivity).isShare == 1
            TopListActivity.start(requireContext(), type, time, totalOutcome, ledgerId, isShare)
        }
        model.ledgerCountInfo.observe(this) { ledgerCountData: LedgerCountInfo? ->
            if (ledgerCountData == null) {
                ToastUtils.showShort("请求失败")
                return@observe
            }
            val category = ledgerCountData.category
            val line = ledgerCountData.line
            setTotal(category)
            setLineChart(line)
            PieChartUtils.setPieChart(binding.pieChart, PieChartUtils.getEntries(category),
                    PieChartUtils.getLegendEntries(category))
            //成员
            PieChartUtils.setPieChart(binding.pieChartMember, getMemberEntries(ledgerCountData.members),
                    PieChartUtils.getLegendEntries(ledgerCountData.members.map {
                        // Each member is wrapped as a Category built from its money, nickname and
                        // percent, so the category legend helper can take it.
                        Category("", it.money.toDouble(), it.nickname, it.percent)
                    }))
            setTopList(category)
        }
        model.countInfo.observe(this) { countData ->
            if (countData == null) {
                ToastUtils.showShort("请求失败")
                return@observe
            }
            val category = countData.category
            val line = countData.line
            setTotal(category)
            setLineChart(line)
            // This path builds slices with the local getEntries instead of the helper and draws no
            // member pie.
            PieChartUtils.setPieChart(binding.pieChart, getEntries(category),
                    PieChartUtils.getLegendEntries(category))
            setTopList(category)
        }
        // 当前是否共享账本
        if (isShare) {
            // 成员占比图表
            binding.pieChartMember.show()
            // 成员统计人数
            binding.tvMemberCount.show()
        } else {
            // 成员占比图表
            binding.pieChartMember.hide()
            // 成员统计人数
            binding.tvMemberCount.hide()
        }
    }


    private fun showBottomSheet() {
        XPopup.Builder(requireContext())
                .asBottomList("", arrayOf("支出", "收入")) { _, text ->
                    if (text == "支出") {
                        type = 1
                        binding.tvOutcomePercent.text = "支出占比"
                        binding.tvOutcomeTop.text = "支出排行榜"
                        binding.tvCountTitle.text = "支出"
                        // The labels are updated before reloading because setTopList later copies
                        // tvCountTitle's text into the adapter.
                        initData()
                    } else if (text == "收入") {
                        type = 2
                        binding.tvOutcomePercent.text = "收入占比"
                        binding.tvOutcomeTop.text = "收入排行榜"
                        binding.tvCountTitle.text = "收入"
                        initData()
                    }
                }
                .show()
    }

    private fun setLineChart(line: List<Line>) {
        val entries = ArrayList<Entry>()
        unitMap.clear()
        for (i in line.indices) {
            val point = line[i]
            // Year data is labelled by month, while week and month data are labelled by day.
            // Example: in month view, points with day 1, 2, 3 get x 0, 1, 2 and labels 1日, 2日, 3日.
            val unit = if (time == "year") {
                "月"
            } else {
                "日"
            }
            unitMap[i.toFloat()] = point.day + unit
            // The x value is the list index rather than the day, so points are evenly spaced and
            // each label comes from unitMap.
            entries.add(Entry(i.toFloat(), point.money.toFloat()))
        }
        val lineDataSet = LineDataSet(entries, "")
        lineDataSet.setCircleColor(resources.getColor(R.color.main_color))
        lineDataSet.color = resources.getColor(R.color.main_color)
        lineDataSet.lineWidth = 2f
        // 不绘制图标和数值
        lineDataSet.setDrawIcons(false)
        lineDataSet.setDrawValues(false)
        // 字体颜色
        lineDataSet.valueTextColor = resources.getColor(R.color.black9)
        binding.lineChart.data = LineData(lineDataSet)
        binding.lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        // The axis range runs exactly from the first index to the last.
        binding.lineChart.xAxis.axisMinimum = entries[0].x
        binding.lineChart.xAxis.axisMaximum = entries[entries.size - 1].x
        // 设置X轴的间隔为1
        binding.lineChart.xAxis.granularity = 1f
        // Looks up the label by the float index stored above. Granularity 1 keeps the labels on
        // whole indices, which are the map's keys.
        binding.lineChart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return unitMap[value].toString()
            }
        }
        // The value axis always starts at zero.
        binding.lineChart.axisLeft.axisMinimum = 0f

        //设置描述
        binding.lineChart.description.isEnabled = false
        //刷新
        binding.lineChart.invalidate()


    }


    //获取饼图数据
    private fun getEntries(list: List<Category>): List<PieEntry> {
        //设置数据
        val entries: MutableList<PieEntry> = ArrayList()
        //添加数据
        for (category in list) {
            // Slice size is the percent from the result, not the money, and the category name is
            // the slice label.
            entries.add(PieEntry(category.percent.toFloat(), category.name))

        }
        return entries
    }

    //获取成员饼图数据
    private fun getMemberEntries(list: List<CountMember>): List<PieEntry> {
        //设置数据
        val entries: MutableList<PieEntry> = ArrayList()
        //添加数据
        for (member in list) {
            // Same rule for members: percent sets the slice size and the nickname is the label.
            entries.add(PieEntry(member.percent.toFloat(), member.nickname))

        }
        return entries
    }


    private fun setTopList(list: List<Category>) {
        // A new layout manager and adapter are created on every result, replacing the previous
        // list.
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvTopList.layoutManager = layoutManager
        val adapter = CategoryAdapter(requireContext(), list)
        // The adapter gets the current type's title text (支出 or 收入) as its prefix.
        adapter.preText = binding.tvCountTitle.text.toString()
        binding.rvTopList.adapter = adapter
        // An empty category list shows the empty placeholder instead of the list.
        if (list.isEmpty()) {
            binding.topEmpty.root.show()
        } else {
            binding.topEmpty.root.hide()
        }

    }

    private fun setTotal(list: List<Category>) {
        // This local total shadows the field and is copied to it below. Example: money 12.5 and
        // 7.5 give 20.0 and, for outcome, the text 总支出:20.00.
        var totalOutcome = 0.0
        for (category in list) {
            totalOutcome += category.money
        }
        val title = if (type == 1) "总支出" else "总收入"
        this.totalOutcome = totalOutcome.toFloat()
        binding.tvCountMoney.text = title + ":" + String.format("%.2f", totalOutcome)
    }


    override fun initData() {
        // Only the ledger request is sent here, with the share flag passed along.
        model.getLedgerCountInfo(type, ledgerId, time, isShare)
    }

    override fun createViewModel() = CountModel()

    override fun createViewBinding() = FragmentLedgerCountBinding.inflate(layoutInflater)
}
