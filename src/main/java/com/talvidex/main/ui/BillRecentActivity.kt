/*
 * Shows a family's bill list for one month, filtered by bill type, sort key and member, and
 * reloads it whenever a filter changes. The current filter values live in fields. Each popup
 * selector writes one field, updates its label and calls getFamilyBillList with all four filters,
 * so every request carries the latest combination. Results come back through two observed model
 * values. The bill list rebuilds the RecyclerView and toggles the empty view, while the member
 * info fills memberList, which the member selector needs before it can list anyone.
 */
package com.talvidex.main.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.net.data.MemberItem
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.adapter.FamilyRecentBillAdapter
import com.talvidex.main.databinding.ActBillRecentBinding
import com.talvidex.main.models.BillModel
import com.talvidex.main.popup.PopMonthPicker
import com.talvidex.main.popup.PopSelector
import com.talvidex.main.popup.SelectorItem
import com.lxj.xpopup.XPopup
import java.time.LocalDate

class BillRecentActivity : BaseViewModelActivity2<BillModel, ActBillRecentBinding>() {

    companion object {
        const val KEY_YEAR = "bill_year"
        const val KEY_MONTH = "bill_month"

        /**
         * Passes year and month as extras; initView reads them back and falls back to today's year
         * and month when either extra is absent.
         */
        fun start(context: Context, year: Int, month: Int) {
            val intent = Intent(context, BillRecentActivity::class.java)
            intent.putExtra(KEY_YEAR, year)
            intent.putExtra(KEY_MONTH, month)
            context.startActivity(intent)
        }

    }

    private var recentBillType = 1  // 1表示支出，2表示收入
    private var year = LocalDate.now().year
    private var month = LocalDate.now().monthValue
    private var sort: String = "money"  // 排序方式
    private var memberId: Int? = null   // 查询某个成员的账单，null为全部
    private val memberList = ArrayList<MemberItem>()    // 成员列表，通过接口获取

    private var shouldShowMember: Boolean = false   // 如果从未读取过memberList, 则点击成员时, 需要先显示出来

    override fun createViewModel(): BillModel {
        return BillModel()
    }

    override fun createViewBinding(): ActBillRecentBinding {
        return ActBillRecentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // These overwrite the field defaults before initData runs, so the first request uses the
        // caller's month rather than the current one.
        year = intent.getIntExtra(KEY_YEAR, LocalDate.now().year)
        month = intent.getIntExtra(KEY_MONTH, LocalDate.now().monthValue)

        binding.commonTitle.tvCommonTitle.text = "近期收支"

        // region 各种操作
        binding.tvMonth.setOnClickListener {
            selectMonth()
        }
        binding.tvMember.setOnClickListener {
            // With no members loaded yet there is nothing to offer, so the click only requests
            // member info and lets the observer open the selector when it arrives.
            if (memberList.isEmpty()) {
                shouldShowMember = true
                model.loadFamilyMemberInfo()
            } else {
                selectMember()
            }
        }
        binding.tvType.setOnClickListener {
            selectType()
        }
        binding.tvSort.setOnClickListener {
            selectSort()
        }
        binding.commonTitle.ivCommonBack.setOnClickListener {
            finish()
        }
        // endregion

        // region observe
        model.familyMemberInfo.observe(this) {
            if (it != null) {
                memberList.clear()
                memberList.addAll(it.members)
                // Only a click that found the list empty sets the flag, so the load started by
                // initData just fills the list. Clearing the flag afterwards stops later emissions
                // from reopening the selector.
                if (shouldShowMember) {
                    selectMember()
                    shouldShowMember = false
                }
            }
        }
        model.familyBillList.observe(this) {
            if (it == null) return@observe
            if (it.lists.isEmpty()) {
                binding.emptyView.root.show()
            } else {
                binding.emptyView.root.hide()
            }
            // A fresh adapter and layout manager are attached for every result, replacing the
            // previous ones instead of updating them.
            val adapter = FamilyRecentBillAdapter(this, it.lists)
            val manager = LinearLayoutManager(this)
            manager.orientation = RecyclerView.VERTICAL
            binding.rvBillList.layoutManager = manager
            binding.rvBillList.adapter = adapter
        }
        // endregion
        initData()
    }

    // 获取初始数据
    private fun initData() {
        // Member info is requested alongside the bills so memberList can be filled before the
        // member filter is first tapped.
        model.getFamilyBillList(recentBillType, getMonthStr(year, month), sort, memberId)
        model.loadFamilyMemberInfo()
    }

    // 选择成员
    private fun selectMember() {
        val list = ArrayList<SelectorItem>().apply {
            // The value of this first entry is turned back into a null memberId in onAction, which
            // drops the member filter from the request.
            add(SelectorItem("全部成员", "-1"))
            for (item in memberList) {
                add(SelectorItem(item.nickname, item.id.toString()))
            }
        }
        val selectorPop = PopSelector(this, list).apply {
            onAction = {
                memberId = it.value.toInt()
                if (memberId == -1) {   // -1代表所有成员
                    memberId = null
                }
                model.getFamilyBillList(recentBillType, getMonthStr(year, month), sort, memberId)

                it.also {
                    binding.tvMemberValue.text = it.name
                }
            }
        }

        showPop(selectorPop, binding.tvMember)
    }

    // 选择账单类型（收入、支出）
    private fun selectType() {
        val list = ArrayList<SelectorItem>().apply {
            // The values are the same 1/2 codes held in recentBillType and are parsed with toInt
            // when chosen.
            add(SelectorItem("支出", "1"))
            add(SelectorItem("收入", "2"))
        }
        val selectorPop = PopSelector(this, list).apply {
            onAction = {
                recentBillType = it.value.toInt()
                model.getFamilyBillList(recentBillType, getMonthStr(year, month), sort, memberId)

                it.also {
                    binding.tvTypeValue.text = it.name
                }
            }
        }

        showPop(selectorPop, binding.tvType)
    }

    // 选择排序（时间、金额）
    private fun selectSort() {
        val list = ArrayList<SelectorItem>().apply {
            // The chosen value string is stored in sort unchanged and sent as the sort parameter.
            add(SelectorItem("金额", "money"))
            add(SelectorItem("时间", "time"))
        }
        val selectorPop = PopSelector(this, list).apply {
            onAction = {
                sort = it.value
                model.getFamilyBillList(recentBillType, getMonthStr(year, month), sort, memberId)

                it.also {
                    binding.tvSortValue.text = it.name
                }
            }
        }
        showPop(selectorPop, binding.tvSort)
    }

    /**
     *
     * @param pop 需要显示的PopWindow
     * @param view 显示在view的下面
     */
    private fun showPop(pop: PopSelector, view: View) {
        XPopup.Builder(this).atView(view).asCustom(pop).show()
    }

    /**
     * 获取年月字符串，默认年月数字连在一起显示，月份补足两位
     * @param year
     * @param month
     * @param separator 年月之间的连接符
     */
    private fun getMonthStr(year: Int, month: Int, separator: String = ""): String {
        // Months below 10 get a leading zero. Year 2024 and month 3 give "202403" with the default
        // separator and "2024-03" with "-".
        return year.toString() + separator + if (month < 10) "0${month}" else "${month}"
    }

    // 选择月份
    private fun selectMonth() {
        val pop = PopMonthPicker(this).apply {
            // The lambda's year and month shadow the fields, so the qualified this is needed to
            // store them; the request then uses the lambda values, which now match the fields.
            onOk = { year, month ->
                this@BillRecentActivity.year = year
                this@BillRecentActivity.month = month
                binding.tvMonthValue.text = getMonthStr(year, month, "-")
                model.getFamilyBillList(recentBillType, getMonthStr(year, month), sort, memberId)
            }
        }
        // Unlike the selectors, the month picker is shown without atView, so it is not anchored to
        // the tapped view.
        XPopup.Builder(this).asCustom(pop).show()
    }

}
