/*
 * Shows the user's budget list and keeps it in step with the model by fetching it again on every
 * resume and after each successful add, update or delete. Each budgetHomeInfo emission sets the
 * hasBudget flag and rebuilds the list adapter. The add button opens BudgetAddActivity once a
 * budget exists, and otherwise asks for a total budget for the current month. Delete and edit taps
 * from the adapter open dialogs that call the model, and the result LiveData observers then
 * trigger the re-fetch.
 */
package com.talvidex.main.ui

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.dialog.CommonTipsDialog
import com.talvidex.lib_user.dialog.InputBudgetDialog
import com.talvidex.lib_user.dialog.MoneyInputDialog
import com.talvidex.lib_user.net.data.BudgetItem
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.adapter.BudgetAdapter
import com.talvidex.main.databinding.ActBudgetBinding
import com.talvidex.main.models.BudgetModel
import com.blankj.utilcode.util.ToastUtils
import java.time.LocalDate

/**
 * 预算信息
 */
class BudgetInfoActivity:BaseViewModelActivity2<BudgetModel,ActBudgetBinding>(){
    override fun createViewModel(): BudgetModel {
        return BudgetModel()
    }

    override fun createViewBinding(): ActBudgetBinding {
        return ActBudgetBinding.inflate(layoutInflater)
    }

    /**
     * Stays false until the first non-null budgetHomeInfo arrives, so a tap on add before the data
     * loads opens the total-budget dialog.
     */
    private var hasBudget = false
    override fun initView() {
        binding.commonTitle.tvCommonTitle.text = "预算"
        //返回
        binding.commonTitle.ivCommonBack.setOnClickListener {
            finish()
        }

        //添加预算
        binding.tvAddBudget.setOnClickListener {
            if (hasBudget) {
                var intent = Intent(this, BudgetAddActivity::class.java)
                startActivity(intent)
            } else {
                addTotalBudget()
            }
        }

        //预算
        model.budgetHomeInfo.observe(this) {
            // A null emission is ignored, which leaves the previous list and hasBudget unchanged.
            it ?: return@observe
            hasBudget = it.list.isNotEmpty()
            setTopList(it.list)
        }

        //删除
        model.budgetDelete.observe(this) {
            if (it) {
                // On success the whole budget info is fetched again rather than patching the shown
                // list.
                model.getBudgetInfo()
            } else {
                ToastUtils.showShort("删除失败")
            }
        }

        //修改
        model.budgetUpdate.observe(this) {
            if (it) {
                model.getBudgetInfo()
            } else {
                ToastUtils.showShort("修改失败")
            }
        }
        //添加
        model.budgetAdd.observe(this) {
            if (it) {
                model.getBudgetInfo()
            } else {
                ToastUtils.showShort("添加失败")
            }
        }
    }

    private fun addTotalBudget() {
        // The month number comes from the device date, so in March the dialog title begins with 3.
        val month = LocalDate.now().month.value
        var dialog = InputBudgetDialog(this, "${month}月总预算")
        dialog.setConfirmListener {
            try {
                // toFloat throws NumberFormatException for text such as "12a" or an empty string,
                // which the catch turns into a toast; "12.5" becomes 12.5f.
                val budget = it.toFloat()
                model.addBudget(0, budget)
            } catch (e: Exception) {
                ToastUtils.showShort("请输入正确的金额")
            }
        }
        dialog.show()
    }
    private fun initData() {
        model.getBudgetInfo()
    }

    /**
     * Fetching here instead of once in initView means the list refreshes after returning from
     * BudgetAddActivity.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    /**
     * A new layout manager and adapter are created on every emission instead of updating the
     * existing adapter.
     */
    private fun setTopList(list: List<BudgetItem>) {
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        binding.rvTopList.layoutManager = manager
        val adapter = BudgetAdapter(this, list)
        adapter.onDeleteAction = {
            deleteItem(it)
        }
        adapter.onEditAction = {
            editItem(it)
        }
        binding.rvTopList.adapter = adapter
        // The empty view depends only on this list, so it also appears while no budget exists.
        if (list.isEmpty()) {
            binding.emptyView.root.show()
        } else {
            binding.emptyView.root.hide()
        }
    }

    private fun deleteItem(item: BudgetItem) {
        val dialog = CommonTipsDialog(this, "确认删除吗？")
        dialog.setConfirmListener {
            // Nothing is removed locally; the list changes only after the budgetDelete observer
            // reloads it.
            model.deleteBudget(item.id)
        }
        dialog.show()
    }

    private fun editItem(item: BudgetItem) {
        // The input is prefilled with the current budget, and empty input is rejected before
        // parsing so it gets its own message.
        val dialog = MoneyInputDialog(this, item.budget.toString(), "取消", "修改")
        dialog.setConfirmListener {
            if (it.isEmpty()) {
                ToastUtils.showShort("请输入金额")
                return@setConfirmListener
            }
            try {
                val budget = it.toFloat()
                model.updateBudget(item.id, budget)
            } catch (e: Exception) {
                ToastUtils.showShort("请输入正确的金额")
            }
        }
        dialog.show()
    }
}
