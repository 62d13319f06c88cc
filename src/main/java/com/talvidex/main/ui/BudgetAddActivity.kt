/*
 * Collects an amount and a budget category and submits them as a category budget. Categories are
 * fetched at start and cached in list. Tapping the category row opens a picker over that cache,
 * or, if it is still empty, refetches and sets isLoading so the observer opens the picker when the
 * data arrives. Submit checks the text, the selection and the number before calling addBudget, and
 * a true result posts "budget_add_success" and closes.
 */
package com.talvidex.main.ui

import com.talvidex.lib_user.net.data.BudgetCat
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.databinding.ActBudgetAddBinding
import com.talvidex.main.models.BudgetModel
import com.talvidex.main.popup.PopCategoryPicker
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

class BudgetAddActivity : BaseViewModelActivity2<BudgetModel, ActBudgetAddBinding>() {

    override fun createViewModel(): BudgetModel {
        return BudgetModel()
    }

    override fun createViewBinding(): ActBudgetAddBinding {
        return ActBudgetAddBinding.inflate(layoutInflater)
    }

    var category: BudgetCat? = null
    // set when the picker should open as soon as the categories arrive
    var isLoading = false
    /**
     * Shared between the fetch observer and the picker; the picker always shows its current
     * contents.
     */
    var list = ArrayList<BudgetCat>()

    override fun initView() {
        binding.commonTitle.tvCommonTitle.text = "添加分类预算"
        binding.commonTitle.ivCommonBack.setOnClickListener { finish() }
        binding.tvBudgetAdd.setOnClickListener {
            val money = binding.etMoney.text.toString()
            // The checks run in this order: empty text, then missing category, then number
            // parsing; "12.5" passes, "." does not.
            if (money.isEmpty()) {
                ToastUtils.showShort("请输入金额")
                return@setOnClickListener
            }
            if (category == null) {
                ToastUtils.showShort("请选择预算类型")
                return@setOnClickListener
            }
            // Text such as "." is no amount.
            val amount = money.toFloatOrNull()
            if (amount == null) {
                ToastUtils.showShort("请输入正确的金额")
                return@setOnClickListener
            }
            // The !! holds because a null category returned above.
            model.addBudget(category!!.id, amount)
        }
        binding.llCategory.setOnClickListener {
            if (list.isEmpty()) {
                isLoading = true
                model.loadBudgetCategory()
            } else {
                showPop()
            }
        }
        model.budgetCategory.observe(this) {
            if (it != null) {
                // Each result replaces the list, so a second fetch from a tap adds no repeats.
                list.clear()
                list.addAll(it)
            }
            // The picker opens even when the result is null, showing whatever the list already
            // holds.
            if (isLoading) {
                isLoading = false
                showPop()
            }
        }
        model.budgetAdd.observe(this) {
            if (it) {
                ToastUtils.showShort("添加成功")
                EventBus.getDefault().post("budget_add_success")
                finish()
            } else {
                ToastUtils.showShort("添加失败，请重试")
            }
        }
        // isLoading is still false here, so this first fetch only fills the cache.
        model.loadBudgetCategory()
    }

    private fun showPop() {
        val pop = PopCategoryPicker(this, list)
        // The chosen category is stored for the submit check and shown in the row.
        pop.onOk = {
            category = it
            binding.tvCategory.text = it.name
        }
        val builder = XPopup.Builder(this)
        builder.asCustom(pop).show()
    }
}
