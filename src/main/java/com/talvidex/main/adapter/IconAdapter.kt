/*
 * Shows icons with single selection. selected holds the chosen position, and each bind shows the
 * check mark only on that row. A tap records its position, reports the item through onItemClick,
 * and then rebinds every row so the previous mark disappears.
 */
package com.talvidex.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.net.data.IconItem
import com.talvidex.main.databinding.ItemIconBinding
import com.bumptech.glide.Glide

/**
 * Icon图标
 */
class IconAdapter(context: Context, data: MutableList<IconItem>) :
    BaseSingleRVAdapter<IconItem, ItemIconBinding>(context, data) {
    var onItemClick: ((IconItem) -> Unit)? = null
    /**
     * -1 means nothing is selected, since no row position is negative.
     */
    var selected: Int = -1

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ItemIconBinding {
        return ItemIconBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ItemIconBinding,
        itemData: IconItem,
        position: Int
    ) {
        itemData.run {
            Glide.with(context).load(active_link).into(binding.ivIcon)
            if (selected == position) {
                binding.ivSelected.show()
            } else {
                binding.ivSelected.hide()

            }

            binding.root.setOnClickListener {
                // The qualified this is needed because inside run the receiver is the IconItem.
                // selected is set before the callback, so onItemClick already sees the new
                // position.
                this@IconAdapter.selected = position
                onItemClick?.invoke(itemData)
                // The full refresh is what clears the old mark: with 2 selected, tapping 5 rebinds
                // both rows, so only 5 shows the mark.
                notifyDataSetChanged()
            }
        }
    }
}
