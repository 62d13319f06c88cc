/*
 * Binds ranked TopItem rows: 1-based rank, category icon and name, amount to two decimals, and a
 * caption. Set outcome and the bill-top flag before binding, since together they choose whether
 * the caption is hidden, shows a share of outcome, or shows the remark. Taps go to
 * onListClickListener with the position and the item.
 */
package com.talvidex.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.net.data.TopItem
import com.talvidex.main.databinding.ItemTopBinding
import com.bumptech.glide.Glide

class AssetTopAdapter(context: Context, data: MutableList<TopItem>) :
    BaseSingleRVAdapter<TopItem, ItemTopBinding>(context, data) {

    /**
     * Denominator for the share; at the default 1.0, rows show their remark instead of a share.
     */
    var outcome: Float = 1.0f//占比基准

    private var isBillTop = false//是否为账单排行

    override fun getViewBinding(
        viewType: Int, from: LayoutInflater, parent: ViewGroup
    ): ItemTopBinding {
        return ItemTopBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: ItemTopBinding, entity: TopItem, position: Int) {
        binding.tvIndex.text = "${position + 1}"
        Glide.with(context).load(entity.icon_link_active).into(binding.ivCategory)
        binding.tvCategory.text = entity.cname
        if (isBillTop) {
            binding.tvPercent.hide()
        } else {
            // Shown again here because a recycled view may have been hidden by an earlier bill-top
            // bind.
            binding.tvPercent.show()
            // Example: money 25 with outcome 200 gives 25 / 200 * 100, shown as 12.50%; an outcome
            // at or below 1 shows the remark.
            if (outcome > 1) {
                binding.tvPercent.text = "支出占比: ${String.format("%.2f", entity.money / outcome * 100)}%"
            } else {
                binding.tvPercent.text = "备注: ${entity.remark}"
            }
        }
        binding.tvMoney.text = "${String.format("%.2f", entity.money)}元"
        binding.root.setOnClickListener {
            onListClickListener?.itemClick(position, entity)
        }
    }

    fun isBillTop(): Boolean {
        return isBillTop
    }

    fun setBillTop(billTop: Boolean) {
        isBillTop = billTop
    }
}
