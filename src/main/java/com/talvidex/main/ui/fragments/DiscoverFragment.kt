/*
 * Fills a summary screen with monthly figures, a budget pie chart and the list of unfinished
 * plans, each fed by an observable on DiscoverModel. initView registers with EventBus and wires
 * four views to open activities, and initData attaches the three observers before it starts the
 * three matching loads. String events received through EventBus restart one of those loads, so the
 * screen refreshes after something is added elsewhere. Both the discover observer and the budget
 * observer write tvYusuan, so whichever result arrives last sets its text.
 */
package com.talvidex.main.ui.fragments

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvidex.ext.checkLogin
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.R
import com.talvidex.lib_user.net.data.BudgetItem
import com.talvidex.lib_user.net.data.PlanItem
import com.talvidex.lib_user.viewmodel.BaseViewModelFragment2
import com.talvidex.main.adapter.PlanInfoAdapter
import com.talvidex.main.databinding.FragmentDiscoverBinding
import com.talvidex.main.models.DiscoverModel
import com.talvidex.main.ui.AssetsManagerActivity
import com.talvidex.main.ui.BillActivity
import com.talvidex.main.ui.BudgetInfoActivity
import com.talvidex.main.ui.PlanActivity
import com.blankj.utilcode.util.ToastUtils
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DiscoverFragment : BaseViewModelFragment2<DiscoverModel, FragmentDiscoverBinding>() {

    override fun createViewModel(): DiscoverModel {
        return DiscoverModel()
    }

    override fun createViewBinding(): FragmentDiscoverBinding {
        return FragmentDiscoverBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        // Registration here pairs with the unregister in onDestroy; while registered, onBudgetAdd
        // receives String events.
        EventBus.getDefault().register(this)
        binding.tvYusuan.setOnClickListener {
            // Each of the four listeners starts its activity from inside the checkLogin block
            // rather than calling startActivity directly.
            checkLogin {
                startActivity(Intent(requireContext(), BudgetInfoActivity::class.java))
            }
        }
        binding.tvPlan.setOnClickListener {
            checkLogin {
                startActivity(Intent(requireContext(), PlanActivity::class.java))
            }
        }
        binding.rlZichan.setOnClickListener {
            checkLogin {
                startActivity(Intent(requireContext(), AssetsManagerActivity::class.java))
            }
        }
        binding.tvMonthZhangdan.setOnClickListener {
            checkLogin {
                startActivity(Intent(requireContext(), BillActivity::class.java))
            }
        }
    }

    override fun initData() {
        // The fragment is the lifecycle owner for all three observers; a null value leaves every
        // field as it was and only shows a toast.
        model.discoverInfo.observe(this) {
            if (it != null) {
                binding.tvIncome.text = it.month.income.toString()
                // Both month labels come from month.month, e.g. month 3 gives "3月账单" and "3月总预算".
                binding.tvMonthZhangdan.text = "${it.month.month}月账单"
                binding.tvYusuan.text = "${it.month.month}月总预算"
                // Payout, asset and debt are formatted to two decimals, while income and both
                // balances use plain toString.
                binding.tvOutcome.text = String.format("%.2f", it.month.payout)
                binding.tvBalance.text = it.month.balance.toString()
                binding.tvPureZichan.text = it.asset.balance.toString()
                binding.tvZichan.text = String.format("%.2f", it.asset.asset)
                binding.tvFuzhai.text = String.format("%.2f", it.asset.debt)
            } else {
                ToastUtils.showShort("请求数据异常")
            }
        }
        model.budgetHomeInfo.observe(this) {
            // A null value and a null list both fall through to the empty branch below.
            if (it != null && it.list != null) {
                //设置预算信息
                binding.tvYusuan.text = "${it.month}月总预算"
                if (it.list.isEmpty()) {
                    hide(binding.llYusuanContainer)
                    show(binding.tvYusuanEmpty)
                } else {
                    show(binding.llYusuanContainer)//显示可用的预算表格
                    hide(binding.tvYusuanEmpty)
                    // Only the first list entry drives the chart and the three budget figures; any
                    // later entries are not shown.
                    setBudgetTotal(it.list[0])
                }
            } else {
                hide(binding.llYusuanContainer)
                //当前无数据
                show(binding.tvYusuanEmpty)
            }
        }
        model.planInfo.observe(this) {
            if (it != null) {
                // Only items with is_finished == 0 are shown, so emptiness is judged on those.
                val plans = it.lists.filter { it.is_finished == 0 }
                if (plans.isEmpty()) {
                    //当前无数据
                    hide(binding.rvPlan)
                    show(binding.tvPlanEmpty)
                } else {
                    show(binding.rvPlan)
                    hide(binding.tvPlanEmpty)
                    // The filtered list is passed on, so the adapter only ever sees items with
                    // is_finished == 0.
                    setPlanInfo(plans)
                }
            }
        }
        // The loads start only after every observer is attached, so each result reaches its
        // observer.
        model.loadDiscoverInfo()
        model.getBudgetInfo()
        model.loadPlanInfo()
    }


    /**
     * Three message strings each map to one reload, and any other String posted on the bus is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBudgetAdd(msg: String) {
        if (msg == "budget_add_success") {
            model.getBudgetInfo()
        }
        if (msg == "plan_add_success") {
            model.loadPlanInfo()
        }
        if (msg == "book_add_success") {
            model.loadDiscoverInfo()
        }
    }

    /**
     * 设置计划信息
     */
    private fun setPlanInfo(list: List<PlanItem>) {
        // A new layout manager and adapter are created on every emission, replacing the previous
        // list as a whole.
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = RecyclerView.VERTICAL
        binding.rvPlan.layoutManager = manager
        val adapter = PlanInfoAdapter(requireContext(), list)
        binding.rvPlan.adapter = adapter
    }


    private fun setBudgetTotal(item: BudgetItem) {
        val entryArray = mutableListOf<PieEntry>()
        //饼状图
        var monthOutcome = item.payout / item.budget * 100
        if (monthOutcome > 100) {
            monthOutcome = 100f
        }
        if (monthOutcome < 0) {
            monthOutcome = 0f
        }
        val monthLeft = 100f - monthOutcome
        entryArray.add(PieEntry(monthOutcome, ""))
        entryArray.add(PieEntry(monthLeft, ""))

        val dataSet = PieDataSet(entryArray, "")
        // Colors are applied in entry order: the first one colors the spent slice and the second
        // the remaining slice.
        val colors = listOf(
            this.resources.getColor(R.color.second_fount),
            this.resources.getColor(R.color.main_color)
        )
        dataSet.setColors(colors)
        // Slice values and labels are both switched off, so the percentage appears only in the
        // center text.
        dataSet.setDrawValues(false)
        val mData = PieData(dataSet)
        binding.pieChart.data = mData
        binding.pieChart.holeRadius = 55f
        binding.pieChart.setDrawEntryLabels(false)
        binding.pieChart.setDrawCenterText(true)
        // This uses the ratio before clamping, e.g. payout 300 and budget 1200 give "剩余\n75.00%".
        binding.pieChart.centerText =
            "剩余\n" + String.format("%.2f", 100f * (1f - item.payout / item.budget)) + "%"
        binding.pieChart.setCenterTextColor(Color.parseColor("#666666"))
        binding.pieChart.setCenterTextSize(12f)
        binding.pieChart.legend.isEnabled = false
        binding.pieChart.invalidate()
        val description = Description()
        // The empty text replaces the chart's default description.
        description.text = ""
        binding.pieChart.description = description
        // Remaining money is budget minus payout, so it shows a negative number once payout
        // exceeds budget.
        binding.tvYusuanLeftValue.text = String.format("%.2f", item.budget - item.payout)
        binding.tvYusuanMonthValue.text = String.format("%.2f", item.budget)
        binding.tvOutcomeMonthValue.text = String.format("%.2f", item.payout)
        show(binding.pieChart)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the registration made in initView, so no EventBus message reaches the
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

}
