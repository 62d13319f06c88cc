/*
 * Hosts two tabbed pages in a ViewPager2: the asset list fragment first and the statistics
 * fragment second. TabLayoutMediator labels each tab by its position.
 */
package com.talvidex.main.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewbinding.ViewBinding
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.lib_user.viewmodel.BaseViewModelFragment2
import com.talvidex.main.databinding.ActAssetManagerBinding
import com.talvidex.main.models.AssetModel
import com.talvidex.main.models.MainModel
import com.talvidex.main.ui.fragments.AssetsCountFragment
import com.talvidex.main.ui.fragments.AssetsFragment
import com.google.android.material.tabs.TabLayoutMediator

class AssetsManagerActivity:
    BaseViewModelActivity2<MainModel, ActAssetManagerBinding>() {

    override fun createViewModel(): MainModel {
        return MainModel()
    }

    override fun createViewBinding(): ActAssetManagerBinding {
        return ActAssetManagerBinding.inflate(layoutInflater)
    }

    /**
     * Both fragment instances are created together with the activity and returned by index from
     * createFragment, so their order decides which page each tab shows.
     */
    val list = arrayListOf<BaseViewModelFragment2<AssetModel, out ViewBinding>>(
        AssetsFragment(),
        AssetsCountFragment()
    )

    override fun initView() {
        binding.commonTitle.tvCommonTitle.text = "资产管家"
        binding.commonTitle.ivCommonBack.setOnClickListener {
            finish()
        }
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                return list[position]
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            val text = if (position == 0) "资产" else "统计"
            tab.text = text
        }.attach()
    }



}
