/*
 * Binds each SelectorItem to one row that shows its name, and forwards a row tap, with that row's
 * item, to onItemClick.
 */
package com.talvidex.main.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.main.databinding.PopSelectorItemBinding

class SelectorAdapter(context: Context, data: MutableList<SelectorItem>) :
    BaseSingleRVAdapter<SelectorItem, PopSelectorItemBinding>(context, data) {

    var onItemClick: ((SelectorItem) -> Unit)? = null

    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup?) =
        PopSelectorItemBinding.inflate(from, parent, false)


    override fun bindView(
        binding: PopSelectorItemBinding,
        entity: SelectorItem,
        position: Int
    ) {
        binding.tvName.text = entity.name
        // A new listener is set on each bind and captures the bound entity, so a recycled row
        // reports the item it now shows.
        binding.root.setOnClickListener {
            onItemClick?.invoke(entity)
        }
    }
}
