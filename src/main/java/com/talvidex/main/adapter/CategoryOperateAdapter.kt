/*
 * Shows BudgetCat entries with an icon, a name and a delete control. Only the delete control is
 * clickable. It passes the item to onItemClick and then rebinds every row.
 */
package com.talvidex.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.lib_user.net.data.BudgetCat
import com.talvidex.main.databinding.ItemCategoryOperateBinding
import com.bumptech.glide.Glide

    class CategoryOperateAdapter(
        context: Context, data: List<BudgetCat>
    ) : BaseSingleRVAdapter<BudgetCat, ItemCategoryOperateBinding>(context, data) {

        override fun getViewBinding(
            viewType: Int,
            from: LayoutInflater,
            parent: ViewGroup?
        ): ItemCategoryOperateBinding {
            return ItemCategoryOperateBinding.inflate(from, parent, false)
        }

        override fun bindView(binding: ItemCategoryOperateBinding, itemData: BudgetCat, position: Int) {
            Glide.with(context).load(itemData.icon).into(binding.ivIcon)
            binding.tvName.text = itemData.name
            binding.tvDelete.setOnClickListener {
                onItemClick?.invoke(itemData)
                // This is called after the callback, so the rows are redrawn from whatever data
                // the base adapter holds once the callback returns.
                notifyDataSetChanged()
            }
        }

        /**
         * While this is null, the delete control has no effect beyond the rebind.
         */
        var onItemClick : ((BudgetCat)->Unit)? = null


    }
