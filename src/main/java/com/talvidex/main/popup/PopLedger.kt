/*
 * A bubble menu attached to an anchor view that offers modify, delete and cancel. The first two
 * report their code through onAction, and every choice closes the bubble.
 */
package com.talvidex.main.popup

import android.content.Context
import android.view.View
import com.talvidex.main.R
import com.lxj.xpopup.core.BubbleAttachPopupView

class PopLedger(context: Context) : BubbleAttachPopupView(context) {

    companion object {
        /**
         * These are the values callers receive in onAction; the cancel button sends no value.
         */
        const val ACTION_MODIFY = 1
        const val ACTION_DELETE = 2
    }

    /**
     * If this stays null, taps still close the bubble but report nothing.
     */
    var onAction: ((action: Int) -> Unit)? = null

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.tvModify).setOnClickListener {
            onAction?.invoke(ACTION_MODIFY)
            dismiss()
        }
        findViewById<View>(R.id.tvDelete).setOnClickListener {
            onAction?.invoke(ACTION_DELETE)
            dismiss()
        }
        findViewById<View>(R.id.tvCancel).setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_ledger
}
