/*
 * Shows one month's bill. It reads the year, month and balance from the launching intent and asks
 * BillModel for that month's data, keyed by a yyyyMM string. When the observed billMonthInfo
 * delivers a result, it fills in the income and payout texts, a pie chart of spending per
 * category, and a list of top items. A null result only shows a failure toast. The "more" button
 * opens BillTopListActivity with the same month key.
 */
package com.talvidex.main.ui

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.net.data.CategoryX
import com.talvidex.lib_user.net.data.TopItem
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.adapter.BillMonthTopAdapter
import com.talvidex.main.databinding.ActBillMonthBinding
import com.talvidex.main.models.BillModel
import com.blankj.utilcode.util.ToastUtils
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.time.LocalDate

class BillMonthActivity : BaseViewModelActivity2<BillModel,ActBillMonthBinding>() {

    override fun createViewModel(): BillModel {
        return BillModel()
    }

    override fun createViewBinding(): ActBillMonthBinding {
        return ActBillMonthBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val dateNow = LocalDate.now()
        // If the year or month extra is missing, the current date's year and month are used.
        val year = intent.getIntExtra("year",dateNow.year)
        val month = intent.getIntExtra("month", dateNow.monthValue)
        // A missing balance shows as "0.0", since the Float is printed with toString.
        binding.tvBalanceValue.text = intent.getFloatExtra("balance", 0f).toString()
        binding.commonTitle.tvCommonTitle.text = "$year" + "年" + "$month" + "月账单"
        binding.commonTitle.ivCommonBack.setOnClickListener { finish() }
        binding.tvTopMore.setOnClickListener {
            //查看流水
            BillTopListActivity.start(this, getMonthStr(year,month))
        }
        // The observer is registered before the request on the last line of initView, so the
        // result is rendered whenever it is posted.
        model.billMonthInfo.observe(this) {
            if (it == null) {
                ToastUtils.showShort("数据加载失败，请重试")
                return@observe
            }
            binding.tvIncomeValue.text = it.income.toString()
            binding.tvOutcomeValue.text = it.payout.toString()
            setPieChart(it.category, it.payout)
            setTopList(it.history.list)
        }
        // This uses the same zero padding as getMonthStr, so month 3 shows "03月账单" here, while the
        // title above shows the unpadded "3月".
        val mNum = if (month < 10) "0" else ""
        binding.tvMonthBill.text = "$mNum" + month + "月账单"
        model.getBillMonthInfo(getMonthStr(year,month))
    }

    /**
     * Builds the month key by padding single-digit months, so month 3 becomes "03" and month 11
     * stays "11", appended directly after the year.
     */
    private fun getMonthStr(year:Int,month:Int):String{
        val mNum = if (month < 10) "0" else ""
        return "$year$mNum$month"
    }

    /**
     * Each slice value is the category payout divided by totalOutcome times 100, so a payout of 30
     * out of 120 gives 25. Colours cycle through the six entries, so a seventh category reuses the
     * first colour.
     */
    private fun setPieChart(list: List<CategoryX>, totalOutcome: Float) {
        val my_entries = ArrayList<PieEntry>()
        val colors_my = arrayListOf(
            Color.parseColor("#9999FF"),
            Color.parseColor("#00CC99"),
            Color.parseColor("#FF9900"),
            Color.parseColor("#FFCC33"),
            Color.parseColor("#33CCFF"),
            Color.parseColor("#FF6699")
        )

        val colors = arrayListOf<Int>()
        list.forEachIndexed { index, categoryX ->
            val percent = categoryX.payout / totalOutcome * 100
            my_entries.add(PieEntry(percent, categoryX.name))
            colors.add(colors_my[index % colors_my.size])
        }

        val mPieDataSet = PieDataSet(my_entries, "")
        mPieDataSet.setColors(colors)

        binding.pieChart.run {
            // 设置使用百分比显示
            setUsePercentValues(true)
            // 设置摩擦系数(0-1)
            setDragDecelerationFrictionCoef(0.95f)


            setDrawHoleEnabled(false)//环形图
            data = PieData(mPieDataSet)
            data.setDrawValues(true)
            data.setValueTextSize(12f)
            //设置value显示的百分比为""
            data.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return ""
                }
            })
            //设置不显示entry label
            setDrawEntryLabels(false)

            description.text = ""
            description.isEnabled = false
            animateY(1000)

            legend.run {
                isEnabled = true
                form = Legend.LegendForm.LINE // 图例样式
                verticalAlignment = Legend.LegendVerticalAlignment.TOP
                horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
                orientation = Legend.LegendOrientation.VERTICAL
                yEntrySpace = 5f
                // The custom legend uses the same index-modulo colour cycling as the slices, so
                // each dot matches its slice.
                setCustom(getLegendEntries(list, totalOutcome, colors_my))
                // This xOffset works together with the negative left extra offset below: the pie
                // is pulled left and the legend sits to its right.
                xOffset = 230f
                setDrawInside(false)
            }

            setExtraOffsets(-100f, 0f, 0f, 0f) //饼图距离上下左右的偏移量
            invalidate() //更新布局
        }
    }

    /**
     * Each label is the category name followed directly by its percent with two decimals and no
     * separator, so "Food" with 30 out of 120 becomes "Food25.00%". The format uses the default
     * locale.
     */
    private fun getLegendEntries(
        sourceList: List<CategoryX>,
        total: Float,
        colorList: MutableList<Int>
    ): List<LegendEntry> {
        val newList: MutableList<LegendEntry> = mutableListOf()
        sourceList.forEachIndexed { index, categoryX ->
            val percent = categoryX.payout / total * 100
            newList.add(
                LegendEntry(
                    categoryX.name + "%.2f".format(percent) + "%",
                    Legend.LegendForm.CIRCLE, 10f, 1f, null, colorList[index % colorList.size]
                )
            )
        }
        return newList
    }

    /**
     * A new layout manager and adapter are created on every result, replacing the previous list.
     * The empty placeholder is shown only when there are no items.
     */
    private fun setTopList(list: List<TopItem>) {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.rvTopList.layoutManager = manager
        val adapter = BillMonthTopAdapter(this, list)
        binding.rvTopList.adapter = adapter
        if (list.isEmpty()) {
            binding.topEmpty.root.show()
        } else {
            binding.topEmpty.root.hide()
        }
    }

}
