/*
 * Shows the sub-items of the asset type chosen in the hosting AssetsTypeAddActivity as a vertical
 * list and hands a tapped item back to that activity. initView sets a default title and the back
 * button. initData then reads selectedType from the activity, retitles the screen with the type's
 * name and binds its items. Both initData and the click handler cast activity to
 * AssetsTypeAddActivity, so the fragment only works inside that activity.
 */
package com.talvidex.main.ui.fragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvidex.lib_user.net.data.AssetTypeSub
import com.talvidex.lib_user.viewmodel.BaseViewModelFragment2
import com.talvidex.main.adapter.AssetTypeSubAdapter
import com.talvidex.main.databinding.FragmentAssetTypeBinding
import com.talvidex.main.models.AssetModel
import com.talvidex.main.ui.AssetsTypeAddActivity

class AssetTypeSubFragment : BaseViewModelFragment2<AssetModel, FragmentAssetTypeBinding>() {

    override fun createViewModel() = AssetModel()

    override fun createViewBinding(): FragmentAssetTypeBinding =
        FragmentAssetTypeBinding.inflate(layoutInflater)

    override fun initView(containerView: View) {
        binding.commonTitle.tvCommonTitle.text = "添加资产"
        binding.commonTitle.ivCommonBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun initData() {
        val parentComponent = activity as AssetsTypeAddActivity
        // With no selected type, the default title from initView stays and no list is bound.
        val assetType = parentComponent.selectedType ?: return
        binding.commonTitle.tvCommonTitle.text = "添加${assetType.name}"
        val list = assetType.items
        setData(list)
    }

    private fun setData(
        data: List<AssetTypeSub>,
    ) {
        binding.rvAssets.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val adapter = AssetTypeSubAdapter(requireContext(), data)
        binding.rvAssets.adapter = adapter
        // The activity is cast again at click time, so the click goes to whichever activity hosts
        // the fragment then.
        adapter.onItemClick = {
            val parentComponent = activity as AssetsTypeAddActivity
            parentComponent.onSubTypeItemSelected(it)
        }
    }
}
