/*
 * Binds LogItem rows in one of two layouts chosen by type: type 0 shows a balance-adjustment line
 * with its time, and other types show an entry with icon, remark and signed amount.
 */
package com.talvidex.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.net.data.LogItem
import com.talvidex.main.databinding.ItemAssetsDetailSubBinding
import com.bumptech.glide.Glide

class AssetsDetailSubAdapter(context: Context, data: MutableList<LogItem>) :
    BaseSingleRVAdapter<LogItem, ItemAssetsDetailSubBinding>(context, data) {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemAssetsDetailSubBinding {
        return ItemAssetsDetailSubBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ItemAssetsDetailSubBinding,
        entity: LogItem,
        position: Int
    ) {
        // Each branch shows one layout and hides the other, so a recycled view never keeps the
        // previous row's visibility.
        if (entity.type == 0) {
            binding.rlItem.hide()
            binding.rlChangedInfo.show()
            // Only here is money formatted to two decimals; 12.5 shows as 12.50 here but as 12.5
            // below.
            binding.tvBalanceChanged.text = "余额调整为：${String.format("%.2f", entity.money)}"
            binding.tvTime.text = entity.created_at.toString()
        } else {
            binding.rlItem.show()
            binding.rlChangedInfo.hide()
            // Type 1 gets a minus prefix; every other nonzero type shows the amount unsigned.
            if (entity.type == 1) {
                binding.tvMoney.text = "-${entity.money}"
            } else {
                binding.tvMoney.text = "${entity.money}"
            }
            Glide.with(context).load(entity.icon).into(binding.ivCategory)
            binding.tvCategory.text = entity.remark
        }
    }
}
