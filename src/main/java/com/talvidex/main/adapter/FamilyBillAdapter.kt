/*
 * Lists family bills one row per month, showing the month, income, payout and balance as plain
 * toString text. BaseSingleRVAdapter asks getViewBinding for each row's binding and then calls
 * bindView to fill it. A tap on a row hands its FamilyYearItem to onItemClick.
 */
package com.talvidex.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.net.data.FamilyYearItem
import com.talvidex.main.databinding.ItemFamilyBillBinding

class FamilyBillAdapter(context: Context, data: List<FamilyYearItem>) :
    BaseSingleRVAdapter<FamilyYearItem, ItemFamilyBillBinding>(context, data) {
    /**
     * Set by the owner to receive the tapped row's item; while null, taps do nothing.
     */
    var onItemClick: ((FamilyYearItem) -> Unit)? = null
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ItemFamilyBillBinding {
        return ItemFamilyBillBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ItemFamilyBillBinding,
        itemData: FamilyYearItem,
        position: Int
    ) {
        // Only the first row shows the divider and column header, so the header scrolls with the
        // list. The else branch matters because a recycled view that once held position 0 would
        // otherwise keep them visible.
        if (position == 0) {
            binding.line.show()
            binding.llHead.show()
        } else {
            binding.line.hide()
            binding.llHead.hide()

        }

        binding.tvMonth.text = itemData.month.toString()
        binding.tvIncome.text = itemData.income.toString()
        binding.tvOutcome.text = itemData.payout.toString()
        binding.tvBalance.text = itemData.balance.toString()

        binding.root.setOnClickListener { onItemClick?.invoke(itemData) }
    }
}
