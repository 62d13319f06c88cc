/*
 * Shows a popup whose text is the content passed at construction; tapping tvSure runs the optional
 * confirm callback, if one was set, and then dismisses the popup, so confirm must be assigned
 * before the tap.
 */
package com.talvidex.lib_user.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.talvidex.lib_user.R
import com.lxj.xpopup.core.BasePopupView

@SuppressLint("ViewConstructor")
class PopScoreTip(context: Context, val content: String) : BasePopupView(context) {

    var confirm: (() -> Unit)? = null

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_score
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.tvSure).setOnClickListener {
            confirm?.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.tvContent).text = content
    }

}
