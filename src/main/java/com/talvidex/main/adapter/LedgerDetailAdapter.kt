/*
 * Lists ledger history grouped by date. Each group row shows the date and the group's income and
 * payout to two decimals, then builds one child view per entry inside llContainer. Entry views are
 * inflated during binding rather than recycled, and a long press on one reports that entry and its
 * view through onItemLongClick.
 */
package com.talvidex.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.net.data.LedgerHistory
import com.talvidex.lib_user.net.data.LedgerHistoryItem
import com.talvidex.main.databinding.ItemHistoryBinding
import com.talvidex.main.databinding.ItemLedgerHistoryDetailBinding
import com.bumptech.glide.Glide

class LedgerDetailAdapter(
    context: Context,
    data: List<LedgerHistory>
):BaseSingleRVAdapter<LedgerHistory, ItemHistoryBinding>(context, data) {
    var onItemLongClick: ((data: LedgerHistoryItem, view: View) -> Unit)? = null

    override fun getViewBinding(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemHistoryBinding {
        return ItemHistoryBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemHistoryBinding, item: LedgerHistory, position: Int) {
        binding.tvDate.text = item.date
        binding.tvMoney.text = "收入：${String.format("%.2f", item.income)} 支出：${String.format("%.2f", item.payout)}"
        // Recycled rows still hold the previous group's entries, so the container is emptied
        // before the new ones are added; without this, entries would pile up while scrolling.
        binding.llContainer.removeAllViews()
        item.items.forEach {
            val itemBinding = ItemLedgerHistoryDetailBinding.inflate(LayoutInflater.from(context), binding.llContainer, false)
            Glide.with(context).load(it.icon).into(itemBinding.ivIcon)
            // Entries with type 1 get a leading minus, so 12.5 shows as -12.50; any other type
            // shows as 12.50.
            if (it.type == 1) {
                itemBinding.tvRight.text = "-${String.format("%.2f", it.money)}"
            } else {
                itemBinding.tvRight.text = String.format("%.2f", it.money)
            }
            itemBinding.tvTitle.text = it.remark
            // A null or empty nickname hides the second line, though the text is still assigned
            // either way.
            if (it.nickname.isNullOrEmpty()) {
                itemBinding.tvDes.hide()
            } else {
                itemBinding.tvDes.show()
            }
            itemBinding.tvDes.text = it.nickname
            binding.llContainer.addView(itemBinding.root)
            itemBinding.root.setOnLongClickListener { view ->
                onItemLongClick?.invoke(it, view)
                true
            }
        }
    }
}
