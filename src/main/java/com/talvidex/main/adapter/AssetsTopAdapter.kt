/*
 * Binds AssetTop rows as a name, a total to two decimals, and a nested vertical list of the row's
 * debt entries through AssetsTopSubAdapter; no tap handling is attached here.
 */
package com.talvidex.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.lib_user.net.data.AssetTop
import com.talvidex.main.databinding.ItemAssetsTopBinding

class AssetsTopAdapter(context: Context, data: List<AssetTop>) :
    BaseSingleRVAdapter<AssetTop, ItemAssetsTopBinding>(context, data) {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemAssetsTopBinding {
        return ItemAssetsTopBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: ItemAssetsTopBinding, entity: AssetTop, position: Int) {
        binding.tvName.text = entity.name
        // String.format uses the default locale, so the decimal separator can differ, for example
        // 3.50 or 3,50.
        binding.tvMoney.text = "${String.format("%.2f", entity.money)}"
        // Recreated on each bind so a recycled row lists only this row's debt entries.
        val assetsTopSubAdapter = AssetsTopSubAdapter(context, entity.debt)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rvAssetsSub.layoutManager = layoutManager
        binding.rvAssetsSub.adapter = assetsTopSubAdapter
    }
}
