/*
 * Binds AssetsItem groups with a name, money to two decimals and a nested vertical list of
 * AssetsItemSub entries. Taps on nested entries bubble up through this adapter's onItemClick, so
 * callers listen only at the top level.
 */
package com.talvidex.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.lib_user.net.data.AssetsItem
import com.talvidex.lib_user.net.data.AssetsItemSub
import com.talvidex.main.databinding.ItemAssetsBinding

class AssetsAdapter(context: Context, data: List<AssetsItem>) :
    BaseSingleRVAdapter<AssetsItem, ItemAssetsBinding>(context, data) {

    var onItemClick: ((AssetsItemSub) -> Unit)? = null

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemAssetsBinding {
        return ItemAssetsBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: ItemAssetsBinding, entity: AssetsItem, position: Int) {
        binding.tvAssetsName.text = entity.name
        binding.tvAssetsValue.text = String.format("%.2f", entity.money)
        // A fresh sub-adapter and layout manager are built on every bind, so a recycled row never
        // keeps the previous group's entries.
        val assetsSubAdapter = AssetsSubAdapter(context, entity.items)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rvAssetsSub.layoutManager = layoutManager
        binding.rvAssetsSub.adapter = assetsSubAdapter
        // The lambda reads onItemClick when the tap happens, so a listener set after binding is
        // still reached.
        assetsSubAdapter.onItemClick = { entity ->
            onItemClick?.invoke(entity)
        }
    }
}
