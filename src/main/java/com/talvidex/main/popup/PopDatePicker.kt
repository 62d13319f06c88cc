/*
 * Bottom sheet with three non-cyclic wheels for year, month and day, which reports the chosen
 * numbers through onOk. The year wheel spans ten years either side of today and months run from 1
 * to 12. setDay rebuilds the day list whenever the year or month wheel changes, so it matches that
 * month's length. The years, months and days lists back the wheels, and the confirm handler maps
 * each wheel's current index through them.
 */
package com.talvidex.main.popup

import android.content.Context
import android.view.View
import com.talvidex.main.R
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BottomPopupView
import java.time.LocalDate

class PopDatePicker(context: Context) : BottomPopupView(context) {

    private lateinit var yearPicker: WheelView
    private lateinit var monthPicker: WheelView
    private lateinit var dayPicker: WheelView

    private lateinit var years: List<Int>
    private lateinit var months: List<Int>
    private lateinit var days: List<Int>

    var onOk: ((year: Int, month: Int, day: Int) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_date_picker
    }

    override fun initPopupContent() {
        super.initPopupContent()

        yearPicker = findViewById(R.id.npYear)
        monthPicker = findViewById(R.id.npMonth)
        dayPicker = findViewById(R.id.npDate)

        yearPicker.isCyclic = false
        monthPicker.isCyclic = false
        dayPicker.isCyclic = false

        // setYear and setMonth must run before the listeners and selections below, which index
        // into years and months.
        setYear()
        val now = LocalDate.now()
        setMonth()
        setDay(now.year, now.monthValue)

        yearPicker.setOnItemSelectedListener {
            val year = years[it]
            setDay(year, months[monthPicker.currentItem])
        }

        monthPicker.setOnItemSelectedListener {
            val year = years[yearPicker.currentItem]
            setDay(year, months[it])
        }

        // years holds 21 entries, so index 21 - 11 = 10 is the current year; this overrides the
        // last-entry position that setYear chose.
        yearPicker.currentItem = years.size - 11
        monthPicker.currentItem = now.monthValue - 1
        dayPicker.currentItem = now.dayOfMonth - 1

        findViewById<View>(R.id.tvOk)
            .setOnClickListener {
                val year = years[yearPicker.currentItem]
                val month = months[monthPicker.currentItem]
                val day = days[dayPicker.currentItem]
                onOk?.invoke(year, month, day)
                dismiss()
            }

        findViewById<View>(R.id.tvCancel)
            .setOnClickListener { dismiss() }
    }

    private fun setYear() {
        val now = LocalDate.now()
        val nowYear = now.year
        years = (nowYear - 10..nowYear + 10).toList()
        yearPicker.adapter = ArrayWheelAdapter(years)
        yearPicker.currentItem = years.size - 1
    }

    private fun setMonth() {
        months = (1..12).toList()
        monthPicker.adapter = ArrayWheelAdapter(months)
    }

    private fun setDay(year: Int, month: Int) {
        // lengthOfMonth accounts for leap years, e.g. year 2024 month 2 gives 29 days and 2023
        // gives 28.
        val length = LocalDate.of(year, month, 1).lengthOfMonth()
        days = (1..length).toList()
        dayPicker.adapter = ArrayWheelAdapter(days)
    }
}
