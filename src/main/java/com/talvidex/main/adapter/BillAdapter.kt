/*
 * Shows one BillItem per row, with its month, income, payout and balance as plain strings, and
 * forwards row taps to onItemClick. The column header and divider appear only above the first row.
 */
package com.talvidex.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.net.data.BillItem
import com.talvidex.main.databinding.ItemBillBinding

class BillAdapter(
    context: Context,
    data: List<BillItem>
) : BaseSingleRVAdapter<BillItem, ItemBillBinding>(context, data) {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ItemBillBinding {
        return ItemBillBinding.inflate(from, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun bindView(binding: ItemBillBinding, itemData: BillItem, position: Int) {
        // Visibility is set in both branches because a recycled view that was once row 0 would
        // otherwise keep its header.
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

        binding.root.setOnClickListener {
            onItemClick?.invoke(itemData)
        }
    }

    /**
     * While this is null, taps do nothing. The click lambda reads this property at tap time, so a
     * callback assigned after binding still takes effect.
     */
    var onItemClick: ((BillItem) -> Unit)? = null

}
