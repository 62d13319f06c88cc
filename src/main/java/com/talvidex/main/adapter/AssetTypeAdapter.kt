/*
 * Binds AssetType rows to an icon loaded through Glide and a name, and reports the item of a
 * tapped row through onItemClick.
 */
package com.talvidex.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.lib_user.net.data.AssetType
import com.talvidex.main.databinding.ItemAssetTypeBinding
import com.bumptech.glide.Glide

class AssetTypeAdapter(context: Context, data: List<AssetType>) :
    BaseSingleRVAdapter<AssetType, ItemAssetTypeBinding>(context, data) {

    /**
     * Read when a row is tapped, not at bind time, so it may be set after the list is shown; while
     * null, taps do nothing.
     */
    var onItemClick: ((AssetType) -> Unit)? = null

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemAssetTypeBinding {
        return ItemAssetTypeBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: ItemAssetTypeBinding, entity: AssetType, position: Int) {
        Glide.with(context).load(entity.icon_link).into(binding.ivCategory)
        binding.tvCategory.text = entity.name
        binding.root.setOnClickListener {
            onItemClick?.invoke(entity)
        }
    }
}
