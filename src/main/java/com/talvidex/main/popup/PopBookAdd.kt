/*
 * Bottom sheet for entering an amount, a remark and a date, which hands the parsed values to the
 * onOk callback and then closes. The constructor arguments prefill the two text fields, and a type
 * of 0 shows the date row while any other value hides it. The date starts as today through
 * getDate, and tapping it opens a PopDatePicker whose callback replaces selectDate and the shown
 * label. On confirm, an empty or unparsable amount shows a toast and keeps the sheet open.
 */
package com.talvidex.main.popup

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.main.R
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import java.time.LocalDate

class PopBookAdd(context: Context, val type: Int = 0, val money: String = "", val remark: String = "") :
    BottomPopupView(context) {

    private lateinit var etMoney: EditText
    private lateinit var etRemark: EditText
    private lateinit var tvDate: TextView

    var onOk: ((money: Float, remark: String, date: String) -> Unit)? = null
    /**
     * Set by getDate during initPopupContent and replaced by each picked date, so onOk receives
     * today's date even when type hides the date row.
     */
    private var selectDate = ""

    override fun getImplLayoutId(): Int {
        return R.layout.pop_book_add
    }

    override fun initPopupContent() {
        super.initPopupContent()

        etMoney = findViewById(R.id.etMoney)
        etRemark = findViewById(R.id.etRemark)
        tvDate = findViewById(R.id.tvDate)

        tvDate.text = getDate()

        tvDate.setOnClickListener { datePicker() }

        etMoney.setText(money)
        etRemark.setText(remark)
        when (type) {
            0 -> show(tvDate)
            else -> hide(tvDate)
        }

        findViewById<View>(R.id.tvOk)
            .setOnClickListener {
                // These shadow the constructor's money and remark, so the values sent are what is
                // in the fields at the moment of the tap, not the prefilled ones.
                val money = etMoney.text.toString()
                val remark = etRemark.text.toString()
                if (money.isEmpty()) {
                    ToastUtils.showShort("请输入金额")
                    return@setOnClickListener
                }
                // Text such as "." is no amount either.
                val price = money.toFloatOrNull()
                if (price == null) {
                    ToastUtils.showShort("请输入正确的金额")
                    return@setOnClickListener
                }
                onOk?.invoke(price, remark, selectDate)
                dismiss()
            }
    }

    private fun datePicker() {
        val popupView = PopDatePicker(context)
        popupView.onOk = { year: Int, month: Int, day: Int ->
            // Padded like getDate's, e.g. "2025-03-07".
            selectDate = String.format("%d-%02d-%02d", year, month, day)
            tvDate.text = "${year - 2000}年${month}月${day}日"
        }

        XPopup.Builder(context)
            .asCustom(popupView)
            .show()
    }

    private fun getDate(): String {
        val now = LocalDate.now()
        val year = now.year
        val month = if (now.monthValue < 10) "0${now.monthValue}" else now.monthValue.toString()
        val day = if (now.dayOfMonth < 10) "0${now.dayOfMonth}" else now.dayOfMonth.toString()
        selectDate = "$year-$month-$day"
        // The label drops the century, e.g. 2025-03-07 gives year 25 with the padded month 03 and
        // day 07.
        return "${year - 2000}年${month}月${day}日"
    }

}
