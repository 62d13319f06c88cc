/*
 * Shows recent family bills using the history-detail row layout, with an icon loaded by Glide, the
 * remark as title and a signed amount. A row tap passes the FamilyBillItem to onItemClick.
 */
package com.talvidex.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.lib_user.net.data.FamilyBillItem
import com.talvidex.main.databinding.ItemHistoryDetailBinding
import com.bumptech.glide.Glide

class FamilyRecentBillAdapter(
    context: Context,
    data: List<FamilyBillItem>
) :
    BaseSingleRVAdapter<FamilyBillItem, ItemHistoryDetailBinding>(context, data) {

    var onItemClick: ((FamilyBillItem) -> Unit)? = null
    override fun bindView(
        binding: ItemHistoryDetailBinding,
        entity: FamilyBillItem,
        position: Int
    ) {
        Glide.with(context).load(entity.icon).into(binding.ivIcon)
        binding.tvTitle.text = entity.remark

        // Type 1 entries get a leading minus, so money 20 shows as -20; every other type shows the
        // amount unsigned. Amounts appear as plain toString text, not rounded to two decimals.
        if (entity.type == 1)
            binding.tvRight.text = "-" + entity.money
        else
            binding.tvRight.text = entity.money.toString()

        binding.root.setOnClickListener {
            onItemClick?.invoke(entity)
        }
    }

    override fun getViewBinding(
        viewType: Int, from: LayoutInflater, parent: ViewGroup?
    ): ItemHistoryDetailBinding {
        return ItemHistoryDetailBinding.inflate(from, parent, false)
    }

}
