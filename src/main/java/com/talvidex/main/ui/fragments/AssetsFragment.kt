/*
 * Lists the user's assets and opens the screens for adding an asset and for an asset's details.
 * getAssetsList runs in onResume, so the list reloads each time the fragment comes back to the
 * foreground, such as after returning from AssetsTypeAddActivity. Results arrive through the
 * assetsInfo observer registered in initView, which builds a new adapter, or shows a toast when
 * the result is null. Loading happens in onResume, so initData has no work to do.
 */
package com.talvidex.main.ui.fragments

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvidex.lib_user.net.data.AssetsInfo
import com.talvidex.lib_user.viewmodel.BaseViewModelFragment2
import com.talvidex.main.adapter.AssetsAdapter
import com.talvidex.main.databinding.FragmentAssetsBinding
import com.talvidex.main.models.AssetModel
import com.talvidex.main.ui.AssetsDetailActivity
import com.talvidex.main.ui.AssetsTypeAddActivity
import com.blankj.utilcode.util.ToastUtils

class AssetsFragment : BaseViewModelFragment2<AssetModel, FragmentAssetsBinding>() {

    override fun createViewModel() = AssetModel()

    override fun createViewBinding(): FragmentAssetsBinding = FragmentAssetsBinding.inflate(layoutInflater)

    override fun initView(containerView: View) {
        binding.tvAddAssets.setOnClickListener {
            addAssets()
        }

        // A null value means loading failed; the list already shown stays in place.
        model.assetsInfo.observe(this) {
            if (it != null) {
                setData(it)
            } else {
                ToastUtils.showShort("加载数据失败")
            }
        }
    }

    private fun addAssets() {
        val intent = Intent(requireContext(), AssetsTypeAddActivity::class.java)
        startActivity(intent)
    }

    private fun setData(data: AssetsInfo) {
        binding.rvAssets.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val adapter = AssetsAdapter(requireContext(), data.list)
        binding.rvAssets.adapter = adapter
        // The tapped item is passed to AssetsDetailActivity.start.
        adapter.onItemClick = {
            AssetsDetailActivity.start(requireContext(), it)
        }
    }

    /**
     * Reloading here picks up assets added or changed on other screens.
     */
    override fun onResume() {
        super.onResume()
        model.getAssetsList()
    }

    override fun initData() {

    }
}
