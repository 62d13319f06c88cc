/*
 * A bottom sheet with one non-cyclic year wheel. OK reports the chosen year through onOk and
 * closes the sheet, while cancel closes it without reporting.
 */
package com.talvidex.main.popup

import android.content.Context
import android.view.View
import com.talvidex.main.R
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BottomPopupView
import java.time.LocalDate

class PopYearPicker(context: Context) : BottomPopupView(context) {
    var onOk: ((year: Int) -> Unit)? = null

    private lateinit var yearPicker: WheelView
    private lateinit var years: List<Int>

    override fun initPopupContent() {
        super.initPopupContent()
        yearPicker = findViewById(R.id.npYear)
        with(yearPicker) {
            setCyclic(false)
        }
        setYear()
        findViewById<View>(R.id.tvOk).setOnClickListener {
            onOk?.invoke(years[yearPicker.currentItem])
            dismiss()
        }
        findViewById<View>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
    }

    private fun setYear() {
        val currentYear = LocalDate.now().year

        // This builds eleven years ending at the current one, oldest first. For example, in 2024
        // the list is 2014..2024, and the wheel starts on 2024 at index 10.
        years = (currentYear - 10..currentYear).toList()
        yearPicker.adapter = ArrayWheelAdapter(years)
        yearPicker.currentItem = years.size - 1
    }

    override fun getImplLayoutId() = R.layout.pop_year_picker
}
