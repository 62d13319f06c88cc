/*
 * Collects a share start date from three wheel pickers, covering the last ten years up to the
 * current month, and hands it to the host FamilyMemberActivity. initData fills the year, month and
 * day lists in that order. The selection listeners rebuild the later lists whenever an earlier
 * wheel changes, so the month and day ranges follow the chosen year and month. Tapping join stores
 * the date as a yyyy-MM-dd string in startFamilyDate and opens the invite step.
 */
package com.talvidex.main.ui.fragments

import android.view.View
import com.talvidex.lib_user.viewmodel.BaseViewModelFragment2
import com.talvidex.main.databinding.FragmentJoinFamilyBinding
import com.talvidex.main.models.BillModel
import com.talvidex.main.ui.FamilyMemberActivity
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.blankj.utilcode.util.ToastUtils
import com.contrarywind.view.WheelView
import java.time.LocalDate

class FamilyJoinFragment : BaseViewModelFragment2<BillModel, FragmentJoinFamilyBinding>() {
    override fun createViewModel() = BillModel()
    override fun createViewBinding() = FragmentJoinFamilyBinding.inflate(layoutInflater)
    private lateinit var yearPicker: WheelView
    private lateinit var monthPicker: WheelView
    private lateinit var dayPicker: WheelView
    override fun initView(containerView: View) {
        binding.commonTitle.tvCommonTitle.text = "设置共享开始时间"
        binding.commonTitle.ivCommonBack.setOnClickListener {
            activity?.finish()
        }
        binding.tvJoin.setOnClickListener {
            if (!binding.rbAgree.isChecked) {
                ToastUtils.showShort("请勾选同意共享家庭账单")
                return@setOnClickListener
            }
            // Each wheel index is mapped through its backing list, so these lists must be the ones
            // currently set as the adapters.
            val year = years[yearPicker.currentItem]
            val month = months[monthPicker.currentItem]
            val day = days[dayPicker.currentItem]
            // Zero-padding keeps the string in yyyy-MM-dd form: month 3 and day 7 become 03 and
            // 07.
            val mm = if (month < 10) "0$month" else "$month"
            val dd = if (day < 10) "0$day" else "$day"
            val target = "$year-$mm-$dd"
            (activity as FamilyMemberActivity).startFamilyDate = target
            (activity as FamilyMemberActivity).openInvite()
        }
    }

    override fun initData() {
        yearPicker = binding.npYear
        monthPicker = binding.npMonth
        dayPicker = binding.npDate
        binding.npYear.isCyclic = false
        binding.npMonth.isCyclic = false
        binding.npDate.isCyclic = false
        setYear()
        val today = LocalDate.now()
        setMonth()
        setDay(today.year, today.monthValue)
        yearPicker.setOnItemSelectedListener { index: Int ->
            setMonth(years[index])
            setDay(years[index], months[monthPicker.currentItem])
        }
        monthPicker.setOnItemSelectedListener { index: Int ->
            setDay(years[yearPicker.currentItem], months[index])
        }
        // Eleven years are listed, so index 0 is the oldest year and index 10 is the current year.
        // The last assignment leaves the current year selected, and month index monthValue - 1 is
        // the last entry of the current year's month list.
        yearPicker.currentItem = years.size - 11
        monthPicker.currentItem = today.monthValue - 1
        yearPicker.currentItem = 10
    }

    private lateinit var years: List<Int>
    private lateinit var months: List<Int>
    private lateinit var days: List<Int>
    private fun setYear() {
        val currYear = LocalDate.now().year
        val yearRange = (currYear - 10)..currYear
        years = yearRange.toList()
        yearPicker.adapter = ArrayWheelAdapter(years)
        yearPicker.currentItem = years.size - 1
    }

    private fun setMonth(year: Int = LocalDate.now().year) {
        // Past years offer all 12 months, while the current year stops at the current month, so
        // month 5 gives 1..5.
        val maxMonth = if (year < LocalDate.now().year) 12 else LocalDate.now().monthValue
        months = (1..maxMonth).toList()
        monthPicker.adapter = ArrayWheelAdapter(months)
    }

    private fun setDay(year: Int, month: Int) {
        // lengthOfMonth handles leap years, so February gives 29 days in a leap year and 28
        // otherwise.
        val maxDay = LocalDate.of(year, month, 1).lengthOfMonth()
        days = (1..maxDay).toList()
        dayPicker.adapter = ArrayWheelAdapter(days)
    }

}
