/*
 * Shows statistics for assets or debts as a pie chart plus a ranking list, switched by two tabs.
 * The assetCountInfo LiveData delivers an AssetCount, which is cached in assetCount. renderData
 * picks the asset or debt branch from showType, sends the top-level items to the pie chart and
 * groups the rank entries under their parent items for the list. Tab changes re-render from the
 * cache, or request the data again through initData if nothing has arrived yet.
 */
package com.talvidex.main.ui.fragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.net.data.AssetCount
import com.talvidex.lib_user.net.data.AssetCountItem
import com.talvidex.lib_user.net.data.AssetRank
import com.talvidex.lib_user.net.data.AssetTop
import com.talvidex.lib_user.net.data.Category
import com.talvidex.lib_user.viewmodel.BaseViewModelFragment2
import com.talvidex.main.adapter.AssetsTopAdapter
import com.talvidex.main.databinding.FragmentAssetsCountBinding
import com.talvidex.main.models.AssetModel
import com.talvidex.main.utils.PieChartUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout

class AssetsCountFragment : BaseViewModelFragment2<AssetModel, FragmentAssetsCountBinding>() {

    /**
     * Holds the last non-null result and stays null until the first one arrives; a null result
     * leaves the previous value in place.
     */
    var assetCount: AssetCount? = null
    /**
     * Read by renderData, getAssetTopList and setPieChart; values other than 1 and 2 render
     * nothing.
     */
    var showType = 1 //1 资产   2 负债

    override fun createViewModel() = AssetModel()

    override fun createViewBinding(): FragmentAssetsCountBinding =
        FragmentAssetsCountBinding.inflate(layoutInflater)

    override fun initView(containerView: View) {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("资产"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("负债"))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Matches on the tab label text, so these strings must match the labels added
                // above; any other label leaves showType unchanged.
                when (tab.text) {
                    "资产" -> showType = 1
                    "负债" -> showType = 2
                }
                if (assetCount != null) {
                    renderData()
                } else {
                    initData()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // A null value means the request failed: a toast is shown and the cached data and current
        // view are kept.
        model.assetCountInfo.observe(this) {
            if (it != null) {
                assetCount = it
                renderData()
            } else {
                ToastUtils.showShort("请求数据失败")
            }
        }
    }

    private fun renderData() {
        // Nothing is drawn before the first result arrives.
        val count = assetCount ?: return
        when (showType) {
            1 -> {
                binding.tvOutcomePercent.text = "资产概况"
                binding.tvOutcomeTop.text = "资产排行榜"
                setPieChart(count.asset)
                val topList = getAssetTopList(count)
                setTopList(topList)
            }
            2 -> {
                binding.tvOutcomePercent.text = "负债概况"
                binding.tvOutcomeTop.text = "负债排行榜"
                setPieChart(count.debt)
                val topList = getAssetTopList(count)
                setTopList(topList)
            }
        }
    }

    /**
     * Groups the rank entries under the top-level item whose id equals their pid. For example,
     * items with ids 1 and 2 and ranks with pids [1, 1, 2] give two AssetTop entries holding two
     * ranks and one rank. An item with no ranks still gets an entry with an empty list, and ranks
     * whose pid matches no item are dropped. The order follows the top-level list.
     */
    private fun getAssetTopList(count: AssetCount): List<AssetTop> {
        val topList = mutableListOf<AssetTop>()
        if (showType == 1) {
            val asset = count.asset
            asset.forEach {
                val subList = mutableListOf<AssetRank>()
                for (i in count.asset_rank.indices) {
                    if (count.asset_rank[i].pid == it.id) {
                        subList.add(count.asset_rank[i])
                    }
                }
                topList.add(AssetTop(it.name, it.money, subList))
            }
        } else if (showType == 2) {
            val debt = count.debt
            debt.forEach {
                val subList = mutableListOf<AssetRank>()
                for (i in count.debt_rank.indices) {
                    if (count.debt_rank[i].pid == it.id) {
                        subList.add(count.debt_rank[i])
                    }
                }
                topList.add(AssetTop(it.name, it.money, subList))
            }
        }
        return topList
    }

    private fun setPieChart(list: List<AssetCountItem>) {
        // Each share is money / total * 100, formatted to two decimals. For example, items of 30
        // and 70 give "30.00" and "70.00". A zero total gives 0 for every item instead of dividing
        // by zero.
        var totalAmount = 0f
        list.forEach {
            totalAmount += it.money
        }

        val cateList = mutableListOf<Category>()
        list.forEach {
            val percent = if (totalAmount == 0f) 0f else it.money / totalAmount * 100

            val icon = it.icon
            val title = it.name
            val percentStr = String.format("%.2f", percent)
            cateList.add(Category(icon, 0.0, title, percentStr))
        }

        val entries = PieChartUtils.getEntries(cateList)
        val sumStr = if (showType == 1) "总资产" else "总负债"
        // The chart centre shows the sum label and, on a second line, the Float total, so 100
        // appears as "100.0".
        PieChartUtils.setAssetPieChart(
            binding.pieChart,
            "$sumStr\n$totalAmount",
            entries,
            PieChartUtils.getLegendEntries(cateList)
        )
    }


    /**
     * Each render builds a new layout manager and adapter and replaces the previous ones instead
     * of updating them.
     */
    private fun setTopList(list: List<AssetTop>) {
        binding.rvTopList.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val adapter = AssetsTopAdapter(requireContext(), list)
        binding.rvTopList.adapter = adapter

        // The empty view appears when there are no top-level items, even if the pie chart is
        // drawn.
        if (list.isEmpty()) {
            binding.topEmpty.root.show()
        } else {
            binding.topEmpty.root.hide()
        }
    }

    /**
     * The result arrives through the assetCountInfo observer, not as a return value.
     */
    override fun initData() {
        model.getAssetCount()
    }

}
