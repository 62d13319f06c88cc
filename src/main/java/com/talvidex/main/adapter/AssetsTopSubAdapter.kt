/*
 * Binds each AssetRank into one inflated item row. It loads the row's icon with Glide and shows
 * the name and the amount. These rows set no click handling.
 */
package com.talvidex.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.lib_user.net.data.AssetRank
import com.talvidex.main.databinding.ItemAssetsTopSubBinding
import com.bumptech.glide.Glide

class AssetsTopSubAdapter(
    context: Context, data: List<AssetRank>
) : BaseSingleRVAdapter<AssetRank, ItemAssetsTopSubBinding>(context, data) {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ItemAssetsTopSubBinding {
        // Passing false for attachToParent leaves attaching the row to the RecyclerView.
        return ItemAssetsTopSubBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ItemAssetsTopSubBinding,
        entity: AssetRank,
        position: Int
    ) {
        Glide.with(context).load(entity.icon_link).into(binding.ivCategory)
        binding.tvCategory.text = entity.name
        // The amount always shows exactly two decimals, so 1234.5 becomes "1234.50".
        binding.tvMoney.text = "%.2f".format(entity.money)
    }

}
