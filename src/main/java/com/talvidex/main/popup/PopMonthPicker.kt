/*
 * A bottom sheet with two non-cyclic wheels for picking a year from 2022 to the current one and a
 * month within it, reported through onOk. The month list is rebuilt each time the year wheel
 * settles, so the months list and the month wheel's adapter are always replaced together.
 */
package com.talvidex.main.popup

import android.content.Context
import android.view.View
import com.talvidex.main.R
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BottomPopupView
import java.time.LocalDate

class PopMonthPicker(context: Context) : BottomPopupView(context) {

    var onOk: ((year: Int, month: Int) -> Unit)? = null

    private lateinit var yearPicker: WheelView
    private lateinit var monthPicker: WheelView
    private lateinit var years: List<Int>
    private lateinit var months: List<Int>

    override fun initPopupContent() {
        super.initPopupContent()
        yearPicker = findViewById(R.id.npYear)
        monthPicker = findViewById(R.id.npMonth)
        with(yearPicker) {
            setCyclic(false)
        }
        with(monthPicker) {
            setCyclic(false)
        }
        setYear()
        setMonth()
        yearPicker.setOnItemSelectedListener {
            setMonth(years[it])
        }
        findViewById<View>(R.id.tvOk).setOnClickListener {
            // Both lookups read the most recently built lists, so the values match the entries the
            // wheels are showing.
            onOk?.invoke(years[yearPicker.currentItem], months[monthPicker.currentItem])
            dismiss()
        }
        findViewById<View>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
    }

    private fun setYear() {
        val currentYear = LocalDate.now().year

        // For example, in 2024 this gives [2022, 2023, 2024], and the wheel starts on 2024 at the
        // last index.
        years = (2022..currentYear).toList()
        yearPicker.adapter = ArrayWheelAdapter(years)
        yearPicker.currentItem = years.size - 1
    }

    private fun setMonth(year: Int = LocalDate.now().year) {
        val now = LocalDate.now()
        // Future months are cut off only for the current year. For example, in May the current
        // year offers 1..5, while earlier years offer 1..12.
        val currentMonth = if (year == now.year) now.monthValue else 12
        months = (1..currentMonth).toList()
        monthPicker.adapter = ArrayWheelAdapter(months)
        // Only the current year moves the wheel to its latest month. For other years, the index is
        // not set here.
        if (year == now.year) {
            monthPicker.currentItem = months.size - 1
        }
    }

    override fun getImplLayoutId() = R.layout.pop_month_picker
}
