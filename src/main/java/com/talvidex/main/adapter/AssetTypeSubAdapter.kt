/*
 * Binds AssetTypeSub rows into the same item layout that AssetTypeAdapter uses, showing the icon
 * through Glide and the name, and passes the item of a tapped row to onItemClick.
 */
package com.talvidex.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.lib_user.net.data.AssetTypeSub
import com.talvidex.main.databinding.ItemAssetTypeBinding
import com.bumptech.glide.Glide

class AssetTypeSubAdapter(context: Context, data: List<AssetTypeSub>) :
    BaseSingleRVAdapter<AssetTypeSub, ItemAssetTypeBinding>(context, data) {

    /**
     * Looked up on each tap, so setting it later still takes effect; while null, taps are ignored.
     */
    var onItemClick: ((AssetTypeSub) -> Unit)? = null

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemAssetTypeBinding {
        return ItemAssetTypeBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: ItemAssetTypeBinding, entity: AssetTypeSub, position: Int) {
        Glide.with(context).load(entity.icon_link).into(binding.ivCategory)
        binding.tvCategory.text = entity.name
        binding.root.setOnClickListener {
            onItemClick?.invoke(entity)
        }
    }
}
