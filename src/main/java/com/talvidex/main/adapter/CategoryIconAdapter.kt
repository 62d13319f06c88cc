/*
 * Shows BudgetCat entries as icon-and-name tiles. A tap passes the item to onItemClick and then
 * rebinds every row. An item with id -1 gets a fixed local drawable instead of a Glide-loaded
 * icon.
 */
package com.talvidex.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.lib_user.net.data.BudgetCat
import com.talvidex.main.R
import com.talvidex.main.databinding.ItemCategoryIconBinding
import com.bumptech.glide.Glide

class CategoryIconAdapter(
    context: Context, data: List<BudgetCat>
) : BaseSingleRVAdapter<BudgetCat, ItemCategoryIconBinding>(context, data) {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ItemCategoryIconBinding {
        return ItemCategoryIconBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: ItemCategoryIconBinding, itemData: BudgetCat, position: Int) {
        // An id of -1 is the only case that skips Glide, and its icon field is not read.
        if(itemData.id == -1) {
            binding.ivIcon.setImageResource(R.drawable.icon_custom_nor)
        } else {
            Glide.with(context).load(itemData.icon).into(binding.ivIcon)
        }
        binding.tvName.text = itemData.name
        binding.root.setOnClickListener {
            onItemClick?.invoke(itemData)
            // This runs after the callback, so whatever the callback changed is redrawn across the
            // whole list, not just the tapped tile.
            notifyDataSetChanged()
        }
    }

    var onItemClick : ((BudgetCat)->Unit)? = null

}
