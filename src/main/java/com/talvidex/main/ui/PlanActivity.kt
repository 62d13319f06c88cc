/*
 * Shows saving plans in two tabs, one for plans still in progress and one for finished plans.
 * Switching tabs, resuming, and any successful operation all call initData, which asks the model
 * to reload plan info. The planInfo observer fills the summary totals, keeps only the items that
 * belong to the current tab, and rebuilds the list. Taps in the list either go to the model (add
 * money, delete), whose result comes back through operateSuccess, or open PlanAddActivity to edit
 * the plan.
 */
package com.talvidex.main.ui

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.dialog.MoneyInputDialog
import com.talvidex.lib_user.net.data.PlanItem
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.adapter.PlanInfoAdapter
import com.talvidex.main.databinding.ActPlanBinding
import com.talvidex.main.models.PlanModel
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout

class PlanActivity : BaseViewModelActivity2<PlanModel, ActPlanBinding>() {
    override fun createViewModel(): PlanModel {
        return PlanModel()
    }

    override fun createViewBinding(): ActPlanBinding {
        return ActPlanBinding.inflate(layoutInflater)
    }

    /**
     * 控制是否显示正在存的计划，true 显示正在存的计划，false 显示已完成的计划
     */
    var showPlaning = true

    override fun initView() {
        binding.commonTitle.tvCommonTitle.text = "存钱计划"
        binding.commonTitle.ivCommonBack.setOnClickListener {
            finish()
        }

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("存钱计划"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("存档"))

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // The tab is matched by its label, so these strings must stay the same as the ones
                // added above. A label that matches neither branch leaves showPlaning unchanged
                // but still triggers a reload.
                when (tab.text) {
                    "存钱计划" -> {
                        showPlaning = true
                    }

                    "存档" -> {
                        showPlaning = false
                    }
                }
                initData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        binding.ivPlanAdd.setOnClickListener {
            startActivity(Intent(this, PlanAddActivity::class.java))
        }

        // The check is against true, so a null value counts as failure and shows the failure
        // toast.
        model.operateSuccess.observe(this) {
            if (it == true) {
                ToastUtils.showShort("操作成功")
                initData()
            } else {
                ToastUtils.showShort("操作失败")
            }
        }

        model.planInfo.observe(this) { plan ->
            plan?.let {
                binding.tvYusuanLeftValue.text = plan.target.toString()
                binding.tvOutcomeMonthValue.text = plan.need.toString()
                binding.tvYusuanMonthValue.text = plan.saved.toString()

                // Filtering happens when the data arrives and uses whatever tab is current. For
                // example, is_finished 0 appears only under the first tab and 1 only under the
                // archive tab; any other value appears under neither. If lists is null, the
                // adapter is not replaced and the old rows stay on screen.
                var list = it.lists?.filter {
                    if (showPlaning) {
                        it.is_finished == 0
                    } else {
                        it.is_finished == 1
                    }
                }
                list?.let {
                    setPlanList(it, showPlaning)
                }
            }
        }

    }

    /**
     * Reloading here also picks up plans that were created or edited in PlanAddActivity once the
     * user comes back to this screen.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    /**
     * showPlaning must already be set before this runs, because the planInfo observer reads it
     * when the reload result arrives.
     */
    private fun initData() {
        if (showPlaning) {
            binding.tvSaveDes.show()
        } else {
            binding.tvSaveDes.hide()
        }
        model.loadPlanInfo()
    }

    /**
     * Callers pass showPlaning as modify, so modify and isShowPlan always carry the same value.
     */
    private fun setPlanList(list: List<PlanItem>, modify: Boolean) {
        binding.rvPlanList.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // A new adapter is built on every load; modify and isShowPlan both follow the current tab.
        binding.rvPlanList.adapter = PlanInfoAdapter(this, list).apply {
            this.modify = modify
            this.isShowPlan = showPlaning
            // Any operation type not listed here is ignored.
            onOperate = { item, type ->
                when (type) {
                    PlanInfoAdapter.OperateType.ADD_CUSTOM -> {
                        addCustom(item)
                    }

                    PlanInfoAdapter.OperateType.ADD_100 -> {
                        model.addMoney(item.id, 100f)
                    }

                    PlanInfoAdapter.OperateType.DELETE -> {
                        model.removePlan(item.id)
                    }

                    PlanInfoAdapter.OperateType.MODIFY -> {
                        PlanAddActivity.start(this@PlanActivity, item)
                    }

                    else -> {

                    }
                }
            }
        }

    }

    /**
     * An empty input only shows a prompt. Input that toFloat cannot parse throws and is caught
     * with an error toast; for example, "12.5" becomes 12.5f and is sent to addMoney.
     */
    private fun addCustom(item: PlanItem) {
        MoneyInputDialog(this).apply {
            setConfirmListener {
                if (it.isEmpty()) {
                    ToastUtils.showShort("请输入金额")
                    return@setConfirmListener
                }
                try {
                    val money = it.toFloat()
                    model.addMoney(item.id, money)
                } catch (e: Exception) {
                    ToastUtils.showShort("请输入正确的金额")
                }
            }
        }.show()
    }

}
