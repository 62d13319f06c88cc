/*
 * Renders each BudgetItem as a card. The card has a two-slice pie of spent versus remaining
 * budget, a "剩余" percentage in the hole, three amount fields, and edit and delete buttons. The pie
 * data is rebuilt on every bind. The buttons hand the item to onEditAction and onDeleteAction.
 */
package com.talvidex.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.lib_user.R
import com.talvidex.lib_user.net.data.BudgetItem
import com.talvidex.main.databinding.ItemBudgetBinding
import com.bumptech.glide.Glide
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

class BudgetAdapter(
    context: Context, data: List<BudgetItem>
) : BaseSingleRVAdapter<BudgetItem, ItemBudgetBinding>(context, data) {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ItemBudgetBinding {
        return ItemBudgetBinding.inflate(from, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun bindView(
        binding: ItemBudgetBinding,
        item: BudgetItem,
        position: Int
    ) {
        Glide.with(context).load(item.icon).into(binding.ivIcon)
        binding.tvBudgetType.text = item.name
        // Populate PieChart
        val cupcakeData: ArrayList<PieEntry> = ArrayList()
        // This is the spent share as a percentage, clamped to 0..100 so the two slices sum to 100.
        // Payout 30 of budget 120 gives 25. Payout 150 of budget 100 gives 150, which is cut to
        // 100.
        var progressValue = item.payout / item.budget * 100
        if (progressValue > 100) {
            progressValue = 100f
        }
        if (progressValue < 0f) {
            progressValue = 0f
        }
        // The remaining slice fills the rest of the ring, for example 75 when 25 is spent.
        val leftProgressValue = 100f - progressValue
        // 已经消耗的部分
        cupcakeData.add(PieEntry(progressValue, ""))
        // 剩余的部分
        cupcakeData.add(PieEntry(leftProgressValue, ""))
        val cupcakeDataSet = PieDataSet(cupcakeData, "")
        val colorArr = arrayListOf<Int>()
        // Colors apply to entries in order: second_fount paints the spent slice and main_color
        // paints the remaining slice.
        colorArr.add(context.resources.getColor(R.color.second_fount))
        colorArr.add(context.getColor(R.color.main_color))
        cupcakeDataSet.setColors(colorArr)

        // Slice values are not drawn, so the only percentage shown is the center text.
        cupcakeDataSet.setDrawValues(false)

        val cupcakeData1 = PieData(cupcakeDataSet)

        binding.pieChart.setData(cupcakeData1)
        binding.pieChart.setHoleRadius(60f) // This will set the hole radius to 60% of the pie chart radius.
        binding.pieChart.setHoleColor(Color.parseColor("#ffffff")) // This will set the hole color to white.

        // Hide PieEntry labels and legend
        binding.pieChart.setDrawEntryLabels(false)
        binding.pieChart.setDrawCenterText(true)
        // This uses the raw ratio, not the clamped progressValue, so payout 150 of budget 100
        // shows "-50.00%" while the ring is full.
        val leftPercent = 100.0f*(1 - item.payout / item.budget)
        binding.pieChart.centerText =
            "剩余\n"+"%.2f".format(leftPercent)+"%"
        binding.pieChart.centerTextColor = Color.parseColor("#666666")
        binding.pieChart.centerTextSize = 12f
        val legend = binding.pieChart.legend
        legend.isEnabled = false

        binding.pieChart.invalidate()

        // An empty Description replaces the chart's default description label, so none is drawn.
        val desc = Description()
        desc.text = ""
        binding.pieChart.setDescription(desc)

        // Populate TextViews
        binding.tvYusuanLeftValue.text = "%.2f".format(item.budget - item.payout)
        binding.tvYusuanMonthValue.text = "%.2f".format(item.budget)
        binding.tvOutcomeMonthValue.text = "%.2f".format(item.payout)
        binding.tvEdit.setOnClickListener {
            onEditAction?.invoke(item)
        }
        binding.tvDelete.setOnClickListener {
            onDeleteAction?.invoke(item)
        }
    }

    /**
     * Both callbacks are read when a button is tapped, and while they are null the taps do
     * nothing.
     */
    var onEditAction: ((BudgetItem) -> Unit)? = null
    var onDeleteAction: ((BudgetItem) -> Unit)? = null

}
