/*
 * Shows one ledger's categories of the selected type (expense or income) in a two-column grid, and
 * lets the user delete a category or open the add screen. The intent gives ledgerId and iconType.
 * Picking a tab changes iconType and calls initData, which asks IconModel for the list. The
 * categoryIcons observer then rebuilds the grid. A delete is confirmed in a dialog and sent to the
 * model. Its success is broadcast on EventBus and comes back through onCategoryUpdate to reload,
 * so register in initView and unregister in onDestroy must stay paired.
 */
package com.talvidex.main.ui

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.talvidex.lib_user.dialog.CommonTipsDialog
import com.talvidex.lib_user.net.data.BudgetCat
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.adapter.CategoryOperateAdapter
import com.talvidex.main.databinding.ActCategorySetBinding
import com.talvidex.main.models.IconModel
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CategorySetActivity : BaseViewModelActivity2<IconModel, ActCategorySetBinding>() {

    /**
     * Falls back to 0 when the intent has no "data" extra, and is passed unchanged to the add
     * screen and to every model call.
     */
    var ledgerId = 0

    /**
     * 1 means the "支出" tab and 2 means the "收入" tab, so the tab index is always iconType - 1.
     */
    var iconType = 1

    override fun createViewModel(): IconModel = IconModel()

    override fun createViewBinding(): ActCategorySetBinding = ActCategorySetBinding.inflate(layoutInflater)

    override fun initView() {
        ledgerId = intent.getIntExtra("data", 0)
        iconType = intent.getIntExtra("type", 1)
        EventBus.getDefault().register(this)
        binding.commonTitle.tvCommonTitle.text = "类别设置"
        binding.commonTitle.ivCommonBack.setOnClickListener {
            finish()
        }

        binding.tvAdd.setOnClickListener {
            val intent = Intent(this, CategoryAddActivity::class.java)
            intent.putExtra("data", iconType)
            intent.putExtra("ledgerId", ledgerId)
            startActivity(intent)
        }

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("支出"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("收入"))
        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Matches on the tab text, so these strings must equal the ones given to addTab
                // above. A tab with any other text keeps the current iconType but still reloads.
                when(tab.text) {
                    "支出" ->  {
                        iconType = 1
                    }
                    "收入" -> {
                        iconType = 2
                    }
                }
                initData()
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // On success this posts "category_update", which this activity also receives through
        // onCategoryUpdate, so the list reloads.
        model.deleteCategorySuccess.observe(this) {
            if (it) {
                EventBus.getDefault().post("category_update")
                ToastUtils.showShort("操作成功!")
            } else {
                ToastUtils.showShort("添加失败，请重试")
            }
        }

        model.categoryIcons.observe(this) {
            if (it == null) {
                ToastUtils.showShort("数据加载失败，请重试")
            } else {
                // Each emission copies the list and installs a new layout manager and adapter,
                // replacing the previous ones instead of updating them.
                val dataList = ArrayList<BudgetCat>()
                    dataList.addAll(it)
                // 创建一个 GridLayoutManager，列数为 2
                val gridLayoutManager = GridLayoutManager(this, 2)
                binding.rvCategory.layoutManager = gridLayoutManager
                val adapter = CategoryOperateAdapter(this, dataList)
                adapter.onItemClick = {
                    delete(it)
                }
                binding.rvCategory.adapter = adapter
            }
        }

        // A first tab added this way starts out selected, so for iconType 1 no selection event
        // fires and the explicit initData below does the load. For iconType 2, selecting tab 1
        // fires onTabSelected, which loads once, and the next line loads again.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(iconType - 1))
        initData()
    }

    /**
     * Nothing is deleted unless the user confirms, and the result arrives later through
     * deleteCategorySuccess.
     */
    fun delete(cat: BudgetCat) {
        val tipDialog = CommonTipsDialog(this, "将会删除该类别下的所有记账，确定删除？")
        tipDialog.setConfirmListener {
            model.deleteCategory(cat.id, ledgerId)
        }
        tipDialog.show()
    }

    /**
     * Every String posted on the default bus reaches this method on the main thread, but only
     * "category_update" triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCategoryUpdate(msg: String) {
        if ("category_update" == msg) {
            initData()
        }
    }

    private fun initData() {
        // Returns at once, and the list is delivered asynchronously to the categoryIcons observer.
        model.getCategoryIconList(iconType, ledgerId)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
