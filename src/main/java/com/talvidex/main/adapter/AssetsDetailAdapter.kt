/*
 * Binds AssetLog rows as a date heading over a nested vertical list of that date's LogItem
 * entries, drawn by AssetsDetailSubAdapter; no click handling is attached.
 */
package com.talvidex.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.lib_user.net.data.AssetLog
import com.talvidex.main.databinding.ItemAssetsDetailBinding

class AssetsDetailAdapter(context: Context, data: List<AssetLog>) :
    BaseSingleRVAdapter<AssetLog, ItemAssetsDetailBinding>(context, data) {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemAssetsDetailBinding {
        return ItemAssetsDetailBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: ItemAssetsDetailBinding, entity: AssetLog, position: Int) {
        binding.tvDate.text = entity.date
        // Built anew on each bind so a recycled row shows only this date's items; entity.items
        // must be a MutableList to match the sub-adapter's constructor.
        val assetsDetailSubAdapter = AssetsDetailSubAdapter(context, entity.items)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rvAssetsSub.layoutManager = layoutManager
        binding.rvAssetsSub.adapter = assetsDetailSubAdapter
    }
}
