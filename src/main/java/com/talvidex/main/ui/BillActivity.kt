/*
 * Shows the yearly bill summary for one year. The year comes from the launch intent, the model is
 * asked for that year's bill, and the observer fills the balance, income and payout labels and
 * rebuilds the month list. Choosing a year in the popup updates year and the title, then reloads
 * through the same observer. Tapping a month row opens BillMonthActivity for that year and month.
 */
package com.talvidex.main.ui

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvidex.lib_user.net.data.BillItem
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.adapter.BillAdapter
import com.talvidex.main.databinding.ActBillInfoBinding
import com.talvidex.main.models.BillModel
import com.talvidex.main.popup.PopYearPicker
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import java.time.LocalDate

class BillActivity() : BaseViewModelActivity2<BillModel, ActBillInfoBinding>() {

    /**
     * Overwritten in initView from KEY_YEAR; the month-click handler reads this field when the row
     * is tapped, so it follows the last year picked.
     */
    var year = LocalDate.now().year

    override fun createViewModel(): BillModel {
        return BillModel()
    }

    override fun createViewBinding(): ActBillInfoBinding {
        return ActBillInfoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        year = intent.getIntExtra(KEY_YEAR, LocalDate.now().year)
        binding.tvCommonTitle.text = "账单"
        binding.tvRight.text = "${year}年"
        binding.tvRight.setOnClickListener {
            selectYear()
        }
        binding.ivCommonBack.setOnClickListener {
            finish()
        }
        // Every delivery builds a fresh layout manager and adapter, so the list shows only the
        // latest year's months; a null result shows a toast and keeps the old list.
        model.billInfo.observe(this) { result ->
            if (result == null) {
                ToastUtils.showShort("数据加载失败，请重试")
            } else {
                binding.tvBalanceValue.text = result.balance.toString()
                binding.tvIncome.text = "收入 ${result.income}"
                binding.tvOutcome.text = "支出 ${result.payout}"
                // Copied into a new ArrayList so the adapter holds its own list rather than
                // result.list itself.
                val list = ArrayList<BillItem>().apply {
                    addAll(result.list)
                }
                val lm = LinearLayoutManager(this)
                lm.orientation = LinearLayoutManager.VERTICAL
                binding.rvBillList.layoutManager = lm
                val adapter = BillAdapter(this, list)
                // The month label is stripped of 月 and parsed, so "3月" gives 3; toInt throws if
                // anything other than digits remains.
                adapter.onItemClick = {
                    // open month's bill
                    val intent = Intent(this, BillMonthActivity::class.java)
                    intent.putExtra("year", year)
                    intent.putExtra("month", it.month.replace("月", "").toInt())
                    intent.putExtra("balance", it.balance)
                    startActivity(intent)
                }
                binding.rvBillList.adapter = adapter
            }
        }
        model.getBillInfo(year)
    }

    private fun selectYear() {
        // open popup window to select year
        val popup = PopYearPicker(this).apply {
            // Runs only when the popup confirms, and reloads with the picked value, which the
            // observer then renders.
            onOk = {
                year = it
                binding.tvRight.text = "${it}年"
                model.getBillInfo(it)
            }
        }
        XPopup.Builder(this).asCustom(popup).show()
    }

    companion object {
        const val KEY_YEAR = "bill_year"

        /**
         * Puts the year under KEY_YEAR, which is what initView reads; without it the current year
         * is used.
         */
        fun start(context: Context, year: Int) {
            val intent = Intent(context, BillActivity::class.java).apply {
                putExtra(KEY_YEAR, year)
            }
            context.startActivity(intent)
        }
    }
}
