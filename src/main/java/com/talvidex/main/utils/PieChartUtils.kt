/*
 * Sets up MPAndroidChart pie charts as donuts and turns Category lists into slices and legend
 * items. getEntries builds slice values, and getLegendEntries or getFamilyBillEntries build custom
 * legend rows. One of the three setters then applies a shared style: white 60% hole, blank value
 * labels, no description and a one-second animation. The setters differ in center text, where the
 * legend sits and how far the pie is shifted. Slices and legend rows both take their color from
 * colorList by index, so they match only when built from the same list in the same order.
 */
package com.talvidex.main.utils

import android.graphics.Color
import com.talvidex.lib_user.net.data.Category
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter

object PieChartUtils {

    /**
     * Nine colors, picked by index modulo size: the item at index 9 reuses the first color, the
     * one at index 10 the second.
     */
    val colorList = arrayListOf<Int>(
        Color.parseColor("#FA8929"), Color.parseColor("#FB9A49"),Color.parseColor("#FBAC69"), Color.parseColor("#eebe77"),
        Color.parseColor("#f3d19e"), Color.parseColor("#f8e3c5"),Color.parseColor("#faecd8"), Color.parseColor("#fdf6ec"),
        Color.parseColor("#FFEEDF"))

    fun setAssetPieChart(
        pieChart: com.github.mikephil.charting.charts.PieChart,
        centerText:String,
        entries: List<PieEntry>,
        legendEntries: List<LegendEntry>? = null
    ) {

        // Empty label because the legend, when shown, uses custom entries instead of the data set
        // label.
        val pieDataSet = PieDataSet(entries, "")
        val colors = arrayListOf<Int>()
        // One color per slice by position, cycling through the palette.
        entries.forEachIndexed { index, _ ->
            colors.add(colorList[index % colorList.size])
        }
        pieDataSet.colors = colors

        pieDataSet.sliceSpace = 2f

        // Values reach the formatter as percentages of the total, though the formatter below
        // blanks them.
        pieChart.setUsePercentValues(true)
        pieChart.dragDecelerationFrictionCoef = 0.95f

        pieChart.isDrawHoleEnabled = true
        pieChart.setHoleColor(Color.WHITE)
        pieChart.setDrawCenterText(true)

        pieChart.data = PieData(pieDataSet)
        pieChart.data.setDrawValues(true)
        pieChart.data.setValueTextSize(12f)
        // Returning an empty string means no number is drawn on any slice, even though drawing
        // values is enabled.
        pieChart.data.setValueFormatter(object: ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return ""
            }
        })
        // Hole radius is in percent of the pie radius, so this gives a ring.
        pieChart.holeRadius = 60f
        pieChart.centerText= centerText
        pieChart.setDrawEntryLabels(false)
        pieChart.getDescription().setText("")
        pieChart.getDescription().setEnabled(false);
        pieChart.animateY(1000)

        val legend = pieChart.legend
        legend.setEnabled(legendEntries != null)
        legend?.form = Legend.LegendForm.CIRCLE;
        legend?.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        legend?.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend?.orientation = Legend.LegendOrientation.VERTICAL
        legendEntries?.apply {
            legend.setCustom(this)
        }
        // Draws the legend outside the pie area, to its right, so the chart shrinks to make room.
        legend?.setDrawInside(false)
        pieChart.invalidate()
    }

    /**
     * Each category becomes a slice worth its percent, labelled with its name: percent 25 gives a
     * slice value of 25f. An empty list gives an empty chart.
     */
    fun getEntries(list: List<Category>): List<PieEntry> {
        val entries = arrayListOf<PieEntry>()
        list.forEachIndexed { index, category ->
            entries.add(PieEntry(category.percent.toFloat(), category.name))
        }
        return entries
    }

    /**
     * Same style as setAssetPieChart but sets no center text, spaces legend rows by 5 and draws
     * the legend inside the chart area.
     */
    fun setFamilyPieChart(
        pieChart: com.github.mikephil.charting.charts.PieChart,
        entries: List<PieEntry>,
        legendEntries: List<LegendEntry>? = null
    ) {
        val pieDataSet = PieDataSet(entries, "")
        val colors = arrayListOf<Int>()
        entries.forEachIndexed { index, _ ->
            colors.add(colorList[index % colorList.size])
        }
        pieDataSet.colors = colors

        pieDataSet.sliceSpace = 2f

        pieChart.setUsePercentValues(true)
        pieChart.dragDecelerationFrictionCoef = 0.95f

        pieChart.isDrawHoleEnabled = true
        pieChart.setHoleColor(Color.WHITE)
        pieChart.setDrawCenterText(true)

        pieChart.data = PieData(pieDataSet)
        pieChart.data.setDrawValues(true)
        pieChart.data.setValueTextSize(12f)
        pieChart.data.setValueFormatter(object: ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return ""
            }
        })
        pieChart.setDrawEntryLabels(false)
        pieChart.holeRadius = 60f
        pieChart.getDescription().setText("")
        pieChart.getDescription().setEnabled(false)
        pieChart.animateY(1000)

        val legend = pieChart.legend
        legend.setEnabled(legendEntries != null)
        legend?.form = Legend.LegendForm.CIRCLE;
        legend?.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        legend?.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend?.orientation = Legend.LegendOrientation.VERTICAL
        legend?.yEntrySpace = 5f
        legendEntries?.apply {
            legend.setCustom(this)
        }
        legend?.setDrawInside(true)
        // A negative left offset moves the pie left so it does not overlap the legend drawn inside
        // on the right.
        pieChart.setExtraOffsets(-80f, 0f, 0f, 0f);
        pieChart.invalidate()
    }

    /**
     * Like setFamilyPieChart, but the legend moves 20 in from the right edge and the pie moves
     * left by 60 instead of 80.
     */
    fun setPieChart(
        pieChart: com.github.mikephil.charting.charts.PieChart,
        entries: List<PieEntry>,
        legendEntries: List<LegendEntry>? = null
    ) {
        val pieDataSet = PieDataSet(entries, "")
        val colors = arrayListOf<Int>()
        entries.forEachIndexed { index, _ ->
            colors.add(colorList[index % colorList.size])
        }
        pieDataSet.colors = colors

        pieDataSet.sliceSpace = 2f

        pieChart.setUsePercentValues(true)
        pieChart.dragDecelerationFrictionCoef = 0.95f

        pieChart.isDrawHoleEnabled = true
        pieChart.setHoleColor(Color.WHITE)
        pieChart.setDrawCenterText(true)

        pieChart.data = PieData(pieDataSet)
        pieChart.data.setDrawValues(true)
        pieChart.data.setValueTextSize(12f)
        pieChart.data.setValueFormatter(object: ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return ""
            }
        })
        pieChart.setDrawEntryLabels(false)

        pieChart.holeRadius = 60f
        pieChart.getDescription().setText("")
        pieChart.getDescription().setEnabled(false)
        pieChart.animateY(1000)

        val legend = pieChart.legend
        legend.setEnabled(legendEntries != null)
        legend?.form = Legend.LegendForm.CIRCLE;
        legend?.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        legend?.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend?.orientation = Legend.LegendOrientation.VERTICAL
        legend?.yEntrySpace = 5f
        legendEntries?.apply {
            legend.setCustom(this)
        }
        legend?.xOffset = 20f
        legend?.setDrawInside(true)
        pieChart.setExtraOffsets(-60f, 0f, 0f, 0f)
        pieChart.invalidate()
    }

    /**
     * Each row is labelled with the name followed directly by the percent and a "%" sign, with a
     * circle of size 10 in the palette color for its index.
     */
    fun getLegendEntries(sourceList: List<Category>): List<LegendEntry> {
        val list = arrayListOf<LegendEntry>()
        sourceList.forEachIndexed { index, category ->
            list.add(LegendEntry("${category.name}${category.percent}%",Legend.LegendForm.CIRCLE,10f, 1f,null, colorList[index % colorList.size]))
        }
        return list
    }

    /**
     * Same rows as getLegendEntries but labelled with the name only.
     */
    fun getFamilyBillEntries(sourceList: List<Category>): List<LegendEntry> {
        val list = arrayListOf<LegendEntry>()
        sourceList.forEachIndexed { index, category ->
            list.add(LegendEntry("${category.name}",Legend.LegendForm.CIRCLE,10f, 1f,null, colorList[index % colorList.size]))
        }
        return list
    }
}
