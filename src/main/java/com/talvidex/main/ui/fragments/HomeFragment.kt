/*
 * Shows the income and payout totals and the record history for one year-month, along with
 * shortcuts to the other ledger screens. initData sets selectedDate to the current month and asks
 * HomeModel for its history. The model's LiveData observers then fill in the totals and the list.
 * The month picker, the edit and delete popups and the EventBus messages all end in
 * getHomeHistory(selectedDate), so the screen always reloads the month held in that field. The
 * fragment registers with EventBus in initView and unregisters in onDestroy.
 */
package com.talvidex.main.ui.fragments

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvidex.ext.checkLogin
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_user.common.AppInfo
import com.talvidex.lib_user.net.data.HomeDate
import com.talvidex.lib_user.net.data.HomeDateItem
import com.talvidex.lib_user.viewmodel.BaseViewModelFragment2
import com.talvidex.main.adapter.HomeHistoryAdapter
import com.talvidex.main.databinding.FragmentHomeBinding
import com.talvidex.main.models.HomeModel
import com.talvidex.main.popup.PopBookAdd
import com.talvidex.main.popup.PopMonthPicker
import com.talvidex.main.popup.PopupPlanOperate
import com.talvidex.main.ui.AssetsManagerActivity
import com.talvidex.main.ui.BillActivity
import com.talvidex.main.ui.BookAddActivity
import com.talvidex.main.ui.BudgetInfoActivity
import com.talvidex.main.ui.LedgerActivity
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.time.LocalDate

class HomeFragment : BaseViewModelFragment2<HomeModel, FragmentHomeBinding>() {
    //选中的年月份，格式如202409
    private var selectedDate = ""

    override fun createViewModel(): HomeModel {
        return HomeModel()
    }

    override fun createViewBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(this.layoutInflater)
    }

    override fun initView(containerView: View) {
        // Needed so onBudgetAdd receives posted strings; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        //默认显示当前年月份
        LocalDate.now().let {
            binding.tvYear.text = "${it.year}年"
            binding.tvMonth.text = "${it.monthValue}月"
        }
        binding.rlDate.setOnClickListener {
            selectMonth()
        }
        binding.tvBill.setOnClickListener {
            checkLogin {
                startActivity(Intent(requireContext(), BillActivity::class.java))
            }
        }
        binding.tvManager.setOnClickListener {
            checkLogin {
                startActivity(Intent(requireContext(), AssetsManagerActivity::class.java))
            }
        }
        binding.tvAccount.setOnClickListener {
            checkLogin {
                startActivity(Intent(requireContext(), LedgerActivity::class.java))
            }
        }
        binding.ivAdd.setOnClickListener {
            checkLogin {
                startActivity(Intent(requireContext(), BookAddActivity::class.java))
            }
        }
        binding.tvBudget.setOnClickListener {
            checkLogin {
                startActivity(Intent(requireContext(), BudgetInfoActivity::class.java))
            }
        }
        // A null result is treated as a failed request and shows a toast. Otherwise the totals are
        // formatted to two decimals (12.5 becomes "12.50"), the list is rebuilt, and both counts
        // are passed to AdManager.
        model.emitInfo.observe(this) {
            it?.run {
                binding.tvIncomeValue.text = "%.2f".format(income)
                binding.tvOutcomeValue.text = "%.2f".format(payout)
                setHistoryData(this.list)
                //更新记录数和广告显示数
                AdManager.saveBookedCount(book_count)
                AdManager.saveAdBookCount(show_ad_book_count)
            } ?: ToastUtils.showShort("请求失败，请重试")
        }
        // This fires after both updateBook and removeBook, so either change reloads the month
        // currently shown.
        model.operateBookSuccess.observe(this) {
            if (it) {
                ToastUtils.showShort("操作成功")
                model.getHomeHistory(selectedDate)
            } else {
                ToastUtils.showShort("操作失败，请重试")
            }
        }
        model.homeFirstStatus.observe(this) {
            // The view is only hidden when is_first is 0; nothing here shows it again.
            if (it?.is_first == 0)
                binding.tvAdd.hide()
        }
    }

    private fun selectMonth() {
        PopMonthPicker(requireContext()).apply {
            // The month is padded to two digits, so 2024 and 9 give "202409", the same form that
            // initData builds.
            onOk = { year, month ->
                var monthStr = if (month < 10) "0$month" else "$month"
                binding.tvYear.text = "${year}年"
                binding.tvMonth.text = "${monthStr}月"
                selectedDate = "$year$monthStr"
                model.getHomeHistory(selectedDate)
            }
        }.let {
            XPopup.Builder(requireContext())
                .asCustom(it)
                .show()
        }
    }

    private fun setHistoryData(list: List<HomeDate>) {
        // An empty list shows the empty view in place of the RecyclerView.
        if (list.isEmpty()) {
            binding.emptyView.show()
            binding.rvHistory.hide()
        } else {
            binding.emptyView.hide()
            binding.rvHistory.show()
        }
        // Each call attaches a new layout manager and adapter instead of updating the old adapter.
        binding.rvHistory.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvHistory.adapter = HomeHistoryAdapter(requireContext(), list).apply {
            onItemLongClick = { item, view ->
                onOperateMenu(item, view)
            }
        }
    }

    private fun onOperateMenu(item: HomeDateItem, view: View) {
        PopupPlanOperate(requireContext()).apply {
            // Action 1 opens the edit popup and action 2 deletes by item id; any other code does
            // nothing.
            this.onAction = {
                when (it) {
                    1 -> {
                        showModifyPop(item)
                    }

                    2 -> {
                        item.let {
                            model.removeBook(it.id)
                        }
                    }
                }
            }
        }.let {
            XPopup.Builder(context)
                .atView(view)
                .asCustom(it)
                .show()
        }
    }

    private fun showModifyPop(item: HomeDateItem) {
        // PopBookAdd is opened with mode 1, prefilled with the item's money as text and its
        // remark.
        PopBookAdd(requireContext(), 1,
            item.money.toString(),
            item.remark
        ).apply {
            // The third callback value is ignored; the result arrives through operateBookSuccess.
            onOk = { money, remark, _ ->
                model.updateBook(item.id, money, remark)
            }
        }.let {
            XPopup.Builder(context)
                .asCustom(it)
                .show()
        }
    }

    //添加账单或分类更新后刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBudgetAdd(msg: String) {
        // Only these two messages trigger a reload; every other string posted to this subscriber
        // is ignored.
        when(msg) {

            "book_add_success", "category_update" -> {
                model.getHomeHistory(selectedDate)
            }

        }
    }

    override fun initData() {
        LocalDate.now().let {
            // The month is padded to two digits, so March 2024 becomes "202403".
            val month = if (it.monthValue < 10) "0${it.monthValue}" else it.monthValue.toString()
            selectedDate = "${it.year}$month"
        }
        // History is requested whether or not the user is logged in; only getHomeFirst depends on
        // AppInfo.isLogin().
        model.getHomeHistory(selectedDate)
        if (AppInfo.isLogin()) model.getHomeFirst()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This balances the register call in initView so the bus stops delivering messages to this
        // destroyed fragment.
        EventBus.getDefault().unregister(this)
    }
}
