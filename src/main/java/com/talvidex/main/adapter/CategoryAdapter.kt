/*
 * Lists Category entries with a 1-based rank, icon, name, share and amount. Taps report the
 * position and the item to the base adapter's onListClickListener. The preText field sets the word
 * placed before the share.
 */
package com.talvidex.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.lib_user.net.data.Category
import com.talvidex.main.databinding.ItemCategoryBinding
import com.bumptech.glide.Glide

class CategoryAdapter(
    context: Context,
    data: List<Category>
) : BaseSingleRVAdapter<Category, ItemCategoryBinding>(context, data) {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ItemCategoryBinding {
        return ItemCategoryBinding.inflate(from, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun bindView(
        binding: ItemCategoryBinding,
        entity: Category,
        position: Int
    ) {
        binding.tvIndex.text = (position + 1).toString()
        Glide.with(context).load(entity.icon_link).into(binding.ivCategory)
        binding.tvCategory.text = entity.name

        // With the default preText and a percent of 12.5, this reads "支出占比12.5%". The percent is
        // printed as it is, without rounding.
        binding.tvPercent.text = preText+"占比" + entity.percent + "%"
        binding.tvMoney.text = "%.2f".format(entity.money) + "元"
        binding.root.setOnClickListener {
            onListClickListener?.itemClick(position, entity)
        }
    }

    /**
     * This is read on each bind, so a new value shows only on rows that are bound again.
     */
    var preText = "支出"

}
