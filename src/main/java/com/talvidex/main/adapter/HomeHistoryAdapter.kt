/*
 * Renders home history grouped by date. Each outer row shows the date and that day's totals, then
 * builds one nested history-detail view per entry inside llContainer. The nested entries are plain
 * child views rather than a second adapter, so they are rebuilt on every bind. A long press on an
 * entry hands the entry and its view to onItemLongClick.
 */
package com.talvidex.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.lib_user.net.data.HomeDate
import com.talvidex.lib_user.net.data.HomeDateItem
import com.talvidex.main.databinding.ItemHistoryBinding
import com.talvidex.main.databinding.ItemHistoryDetailBinding
import com.bumptech.glide.Glide

class HomeHistoryAdapter(context: Context, data: List<HomeDate>) :
    BaseSingleRVAdapter<HomeDate, ItemHistoryBinding>(context, data) {

    var onItemLongClick: ((HomeDateItem, View) -> Unit)? = null
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ItemHistoryBinding {
        return ItemHistoryBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ItemHistoryBinding,
        item: HomeDate,
        position: Int
    ) {
        binding.tvDate.text = item.date
        // Both totals are formatted to two decimals in the default locale, so income 1200.0 and
        // payout 35.5 show as 1200.00 and 35.50.
        binding.tvMoney.text =
            "收入：" + String.format("%.2f", item.income) + " 支出：" + String.format("%.2f", item.payout)
        // Clearing first is needed because the row view is recycled. Without it, entries from a
        // previously bound date would stay and the new ones would stack after them.
        binding.llContainer.removeAllViews()


        item.items.forEach {
            // Passing the container with attachToParent false lets the layout params come from it,
            // while addView below does the actual attach.
            val vb = ItemHistoryDetailBinding.inflate(LayoutInflater.from(context),binding.llContainer,false)
            Glide.with(context).load(it.icon).into(vb.ivIcon)
            if (it.type == 1)
                vb.tvRight.text = "-" + String.format("%.2f",it.money)
            else
                vb.tvRight.text = String.format("%.2f",it.money)

            vb.tvTitle.text = it.remark

            binding.llContainer.addView(vb.root)

            // Returning true consumes the long press.
            vb.root.setOnLongClickListener { v -> onItemLongClick?.invoke(it,v);true }

        }
    }

}
