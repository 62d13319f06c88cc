/*
 * Lists TopItem entries as a ranking. Each row shows its 1-based rank, active icon, remark and
 * amount. A tap reports the position and the item to the base adapter's onListClickListener.
 */
package com.talvidex.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.lib_user.net.data.TopItem
import com.talvidex.main.databinding.ItemBillMonthTopBinding
import com.bumptech.glide.Glide

class BillMonthTopAdapter(
    context: Context, data: List<TopItem>
) : BaseSingleRVAdapter<TopItem, ItemBillMonthTopBinding>(context, data) {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ItemBillMonthTopBinding {
        return ItemBillMonthTopBinding.inflate(from, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun bindView(
        binding: ItemBillMonthTopBinding,
        entity: TopItem,
        position: Int
    ) {
        // The rank comes from the adapter position, so row 0 shows "1". It follows list order, not
        // any value inside the item.
        binding.tvIndex.text = (position + 1).toString()
        Glide.with(context).load(entity.icon_link_active).into(binding.ivCategory)
        binding.tvCategory.text = entity.remark
        // The amount gets two decimals plus the 元 suffix, so 88.5 becomes "88.50元".
        binding.tvMoney.text = "%.2f".format(entity.money) + "元"
        binding.root.setOnClickListener {
            onListClickListener?.itemClick(position, entity)
        }
    }

}
