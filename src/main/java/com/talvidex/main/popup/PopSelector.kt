/*
 * An attached popup that shows the given items in a vertical list. Tapping a row passes that item
 * to onAction and then closes the popup.
 */
package com.talvidex.main.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvidex.main.R
import com.lxj.xpopup.core.AttachPopupView

class PopSelector(
    context: Context,
    val items: MutableList<SelectorItem>
) : AttachPopupView(context) {

    var onAction: ((action: SelectorItem) -> Unit)? = null

    override fun initPopupContent() {
        super.initPopupContent()
        val rvSelector = findViewById<RecyclerView>(R.id.rvSelector)
        rvSelector.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val adapter = SelectorAdapter(context, items)
        // The adapter's click callback is the only path from a row tap back to onAction. A null
        // onAction still lets the tap dismiss the popup.
        adapter.onItemClick = {
            onAction?.invoke(it)
            dismiss()
        }
        rvSelector.adapter = adapter
    }

    override fun getImplLayoutId() = R.layout.pop_selector
}
