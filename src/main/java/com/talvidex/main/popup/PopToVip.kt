/*
 * A centered dialog whose one wired button runs the caller's confirm callback, if one is set, and
 * then closes the dialog.
 */
package com.talvidex.main.popup

import android.content.Context
import android.view.View
import com.talvidex.main.R
import com.lxj.xpopup.core.BasePopupView

class PopToVip(context: Context) : BasePopupView(context) {

    var confirm: (()->Unit)? = null

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.tvToVip).setOnClickListener {
            confirm?.invoke()
            dismiss()
        }
    }

    override fun getInnerLayoutId() = R.layout.pop_to_vip
}
