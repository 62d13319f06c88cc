/*
 * A bubble menu attached to an anchor view with edit, delete and cancel. Edit reports 1 and delete
 * reports 2 through onAction, which are the same values PopLedger names ACTION_MODIFY and
 * ACTION_DELETE. Every tap closes the bubble.
 */
package com.talvidex.main.popup

import android.content.Context
import android.view.View
import com.talvidex.main.R
import com.lxj.xpopup.core.BubbleAttachPopupView

class PopupPlanOperate(context: Context) : BubbleAttachPopupView(context) {
    var onAction: ((action: Int) -> Unit)? = null
    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.tvEdit).setOnClickListener {
            onAction?.invoke(1)
            dismiss()
        }
        findViewById<View>(R.id.tvDelete).setOnClickListener {
            onAction?.invoke(2)
            dismiss()
        }
        findViewById<View>(R.id.tvCancel).setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId() = R.layout.pop_plan_operate
}
