/*
 * Shows a family's bills for a chosen year and month: recent bills and per-member shares split
 * into expense or income, the month's income and payout totals, and the year's bill list. initView
 * wires the clicks and the two tab layouts and registers LiveData observers on the BillModel. It
 * then calls initData, which sends four model requests keyed by year, month and the two type
 * fields. Each observer rebuilds its own list or pie chart when its result arrives. Picking a
 * month updates year and month and reruns initData, and an EventBus String message closes the
 * screen.
 */
package com.talvidex.main.ui

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.net.data.Category
import com.talvidex.lib_user.net.data.UserStat
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.adapter.FamilyBillAdapter
import com.talvidex.main.adapter.FamilyRecentBillAdapter
import com.talvidex.main.databinding.ActFamilyBillBinding
import com.talvidex.main.models.BillModel
import com.talvidex.main.popup.PopMonthPicker
import com.talvidex.main.utils.PieChartUtils
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.time.LocalDate

class BillFamilyActivity : BaseViewModelActivity2<BillModel, ActFamilyBillBinding>() {

    /**
     * Type code sent with recent-bill requests, 1 for the 支出 tab and 2 for 收入; it is kept in a
     * field so that a month change reloads with whichever tab is current.
     */
    private var recentBillType = 1
    /**
     * Uses the same coding for the member chart but is tracked apart from recentBillType, so the
     * two tab layouts switch independently.
     */
    private var memberStatType = 1

    /**
     * Both start at today's year and month; only the month picker changes them afterwards.
     */
    private var year = LocalDate.now().year
    private var month = LocalDate.now().monthValue


    override fun createViewModel(): BillModel = BillModel()

    override fun createViewBinding(): ActFamilyBillBinding =
        ActFamilyBillBinding.inflate(layoutInflater)

    override fun initView() {
        // This is paired with the unregister call in onDestroy; onEvent is the subscribing method.
        EventBus.getDefault().register(this)
        binding.ivCommonBack.setOnClickListener {
            finish()
        }
        binding.tvRight.setOnClickListener {
            startActivity(Intent(this, FamilyMemberActivity::class.java))
        }
        binding.tvRecentMore.setOnClickListener {
            BillRecentActivity.start(this, year, month)
        }
        binding.tvBillMore.setOnClickListener {
            BillActivity.start(this, year)
        }
        binding.rlDate.setOnClickListener {
            selectMonth()
        }
        // 支出 comes first, as both types start at 1 (支出).
        binding.tabLayoutRecent.addTab(binding.tabLayoutRecent.newTab().setText("支出"))
        binding.tabLayoutRecent.addTab(binding.tabLayoutRecent.newTab().setText("收入"))
        binding.tabLayoutMember.addTab(binding.tabLayoutMember.newTab().setText("支出"))
        binding.tabLayoutMember.addTab(binding.tabLayoutMember.newTab().setText("收入"))
        // A tab whose text matches neither label leaves recentBillType as it was but still
        // triggers a reload for the current year and month.
        binding.tabLayoutRecent.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.text) {
                    "收入" -> {
                        recentBillType = 2
                    }
                    "支出" -> {
                        recentBillType = 1
                    }
                }
                model.getFamilyBillList(recentBillType, getMonthStr(year, month))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Only the member stat request is reloaded here; the recent list and totals keep their
        // current type.
        binding.tabLayoutMember.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.text) {
                    "收入" -> {
                        memberStatType = 2
                    }
                    "支出" -> {
                        memberStatType = 1
                    }
                }
                model.getFamilyMemberStat(memberStatType, getMonthStr(year, month))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Null results are skipped, so the previous list stays on screen; otherwise a new adapter
        // and layout manager replace the old ones on every emission.
        model.familyBillList.observe(this) {
            if (it == null) return@observe
            val lists = it.lists
            if (lists.isEmpty()) {
                binding.viewEmptyRecent.root.show()
            } else {
                binding.viewEmptyRecent.root.hide()
            }
            val recentBillAdapter = FamilyRecentBillAdapter(this, lists)
            binding.rvRecent.layoutManager = LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            binding.rvRecent.adapter = recentBillAdapter
        }

        model.familyHome.observe(this) {
            if (it == null) return@observe
            binding.tvIncomeValue.text = it.income.toString()
            binding.tvOutcomeValue.text = it.payout.toString()
        }

        // This list is requested with the year alone, so picking another month of the same year
        // fetches the same data again.
        model.familyYearBill.observe(this) {
            if (it == null) return@observe
            if (it.lists.isEmpty()) {
                binding.viewEmptyRecentBill.root.show()
            } else {
                binding.viewEmptyRecentBill.root.hide()
            }
            val recentBillAdapter = FamilyBillAdapter(this, it.lists)
            binding.rvRecentBill.layoutManager = LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            binding.rvRecentBill.adapter = recentBillAdapter
        }

        // Members' amounts are turned into percentage shares of the total before they are handed
        // to the pie chart helpers.
        model.familyMemberStat.observe(this) {
            if (it == null) return@observe
            val users = it.users
            val statementList = getCategory(users, it.total)

            PieChartUtils.setFamilyPieChart(
                binding.chartMember,
                PieChartUtils.getEntries(statementList),
                PieChartUtils.getFamilyBillEntries(statementList)
            )
        }

        initData()
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so finish runs there; any other message is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: String) {
        when (message) {
            "quit_family_success" -> finish()
        }
    }

    /**
     * Each of the four results goes to its own observer and updates its own views.
     */
    private fun initData() {
        model.getFamilyBillList(recentBillType, getMonthStr(year, month))
        model.getFamilyHome(getMonthStr(year, month))
        model.getFamilyYearBill(year.toString())
        model.getFamilyMemberStat(memberStatType, getMonthStr(year, month))

    }

    // Formats as yyyyMM
    private fun getMonthStr(year: Int, month: Int): String {
        // Pads single digits only, so month 3 becomes "03" while month 12 stays "12".
        val month = if (month < 10) "0${month}" else month
        return "$year$month"
    }

    /**
     * Builds one Category per member, with the label "nickname money" and the share as a string.
     * For example, money 25 of total 200 gives "12.5". A zero total gives "0.0" instead of
     * dividing by zero.
     */
    private fun getCategory(list: List<UserStat>, total: Float): MutableList<Category> {
        val categoryList = mutableListOf<Category>()
        list.forEach {
            categoryList.add(
                Category(
                    "",
                    0.0,
                    "${it.nickname} ${it.money}",
                    "${if (total == 0f) 0f else it.money / total * 100}"
                )
            )
        }
        return categoryList
    }

    private fun selectMonth() {
        val popMonthPicker = PopMonthPicker(this)
        // monthStr is only for the header text; the stored month stays an Int and is padded again
        // by getMonthStr when requests are built.
        popMonthPicker.onOk = { year, month ->
            val monthStr = if (month < 10) "0${month}" else month
            this@BillFamilyActivity.year = year
            this@BillFamilyActivity.month = month
            binding.tvYear.text = "${year}年"
            binding.tvMonth.text = "${monthStr}月"
            initData()
        }

        XPopup.Builder(this).asCustom(popMonthPicker).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops the bus from calling onEvent on a destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
