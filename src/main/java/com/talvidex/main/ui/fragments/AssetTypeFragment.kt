/*
 * Lists the AssetType entries held by the host AssetsTypeAddActivity and passes a tapped entry to
 * the host's onTypeItemSelected. initData reads the host's data once and hands it to setData.
 * setData builds a vertical list with an AssetTypeAdapter and wires the click handler.
 */
package com.talvidex.main.ui.fragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvidex.lib_user.net.data.AssetType
import com.talvidex.lib_user.viewmodel.BaseViewModelFragment2
import com.talvidex.main.adapter.AssetTypeAdapter
import com.talvidex.main.databinding.FragmentAssetTypeBinding
import com.talvidex.main.models.AssetModel
import com.talvidex.main.ui.AssetsTypeAddActivity

class AssetTypeFragment : BaseViewModelFragment2<AssetModel, FragmentAssetTypeBinding>() {

    override fun createViewModel(): AssetModel {
        return AssetModel()
    }

    override fun createViewBinding(): FragmentAssetTypeBinding {
        return FragmentAssetTypeBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        binding.commonTitle.tvCommonTitle.text = "添加资产"
        binding.commonTitle.ivCommonBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun initData() {
        // The cast requires the host to be AssetsTypeAddActivity. The list is read only here, so
        // later changes to the host's data are not shown.
        setData((activity!!as AssetsTypeAddActivity).data)
    }

    private fun setData(data: List<AssetType>) {
        binding.rvAssets.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val adapter = AssetTypeAdapter(requireContext(), data)
        binding.rvAssets.adapter = adapter
        // Assigned after the adapter is attached; each tap is forwarded to the host, which handles
        // the selection.
        adapter.onItemClick = {
            (activity!!as AssetsTypeAddActivity).onTypeItemSelected(it)
        }
    }

}
