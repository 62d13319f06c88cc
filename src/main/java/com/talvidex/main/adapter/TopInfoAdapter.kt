/*
 * Binds each TopItem to a ranked row with its one-based position, icon, category name and amount,
 * plus a percent line showing either the item's share of outcome or its remark. Callers set
 * outcome and isBillTop before rows are bound, since bindView reads both on every bind.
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

class TopInfoAdapter(context: Context, data: MutableList<TopItem>) :
    BaseSingleRVAdapter<TopItem, ItemTopBinding>(context, data) {
    /**
     * The default of 1f falls into the remark case until a larger total is assigned.
     */
    var outcome: Float = 1f
    var isBillTop: Boolean = false
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ItemTopBinding =
        ItemTopBinding.inflate(from, parent, false)

    override fun bindView(binding: ItemTopBinding, entity: TopItem, position: Int) {
        binding.apply {
            tvIndex.text = (position + 1).toString()
            Glide.with(context).load(entity.icon_link_active).into(ivCategory)
            tvCategory.text = entity.cname
            if (isBillTop) {
                tvPercent.hide()
            } else {
                tvPercent.show()
                // Without a total outcome there is no share to show, so the remark is shown instead
                if (outcome <= 1) {
                    tvPercent.text = "备注: ${entity.remark}"
                } else {
                    // With money 25 and outcome 200, this gives "12.50".
                    val format = String.format("%.2f", entity.money / outcome * 100f)
                    tvPercent.text = "支出占比: $format%"
                }
            }
            val format = String.format("%.2f", entity.money)
            tvMoney.text = "${format}元"
            // The click reports the position captured when the row was last bound.
            root.setOnClickListener {
                onListClickListener?.itemClick(position, entity)
            }
        }

    }

}
