/*
 * Binds AssetsItemSub entries, the nested rows inside AssetsAdapter, to an icon, a name and
 * unformatted money. A tapped entry is handed to onItemClick, which AssetsAdapter sets on every
 * bind to forward the tap upward.
 */
package com.talvidex.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.lib_user.net.data.AssetsItemSub
import com.talvidex.main.databinding.ItemAssetsSubBinding
import com.bumptech.glide.Glide

class AssetsSubAdapter(context: Context, data: List<AssetsItemSub>) :
    BaseSingleRVAdapter<AssetsItemSub, ItemAssetsSubBinding>(context, data) {

    var onItemClick: ((AssetsItemSub) -> Unit)? = null

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemAssetsSubBinding {
        return ItemAssetsSubBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: ItemAssetsSubBinding, entity: AssetsItemSub, position: Int) {
        Glide.with(context).load(entity.icon_link).into(binding.ivCategory)
        binding.tvCategory.text = entity.name
        // Money goes through plain string conversion, not two-decimal formatting, unlike the group
        // total above it.
        binding.tvMoney.text = "${entity.money}"
        binding.root.setOnClickListener {
            onItemClick?.invoke(entity)
        }
    }
}
