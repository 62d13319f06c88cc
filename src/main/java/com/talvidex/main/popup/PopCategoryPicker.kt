/*
 * Bottom sheet that shows the names of a BudgetCat list on a non-cyclic wheel and returns the
 * chosen BudgetCat through onOk before closing; cancel only closes.
 */
package com.talvidex.main.popup

import android.content.Context
import android.view.View
import com.talvidex.lib_user.net.data.BudgetCat
import com.talvidex.main.R
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BottomPopupView

class PopCategoryPicker(context: Context, val list: List<BudgetCat>) :
    BottomPopupView(context) {

    private lateinit var categoryPicker: WheelView

    var onOk: ((BudgetCat) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_category_picker
    }

    override fun initPopupContent() {
        super.initPopupContent()

        categoryPicker = findViewById(R.id.wvCategory)
        categoryPicker.isCyclic = false

        findViewById<View>(R.id.tvOk)
            .setOnClickListener {
                // The adapter is built from list in the same order, so the wheel index maps
                // straight back to the matching BudgetCat.
                val cat = list[categoryPicker.currentItem]
                onOk?.invoke(cat)
                dismiss()
            }

        findViewById<View>(R.id.tvCancel)
            .setOnClickListener { dismiss() }

        val listStr = mutableListOf<String>()
        list.forEach { listStr.add(it.name) }

        categoryPicker.adapter = ArrayWheelAdapter(listStr)
    }
}
