/*
 * Popup that shows an invite code with copy, refresh and close actions. Copy and refresh go to the
 * onCopy and onRefresh callbacks, and updateCode swaps the shown code.
 */
package com.talvidex.main.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.talvidex.main.R
import com.lxj.xpopup.core.BasePopupView

class PopInvite(context: Context, val code: String) : BasePopupView(context) {

    var onCopy: ((code: String) -> Unit)? = null
    var onRefresh: (() -> Unit)? = null

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_invate
    }

    override fun initPopupContent() {
        super.initPopupContent()

        findViewById<TextView>(R.id.tvCode).text = code

        findViewById<View>(R.id.ivCopy)
            .setOnClickListener {
                // Reads the label rather than the constructor's code, so the copied text is
                // whatever updateCode last set.
                onCopy?.invoke(findViewById<TextView>(R.id.tvCode).text.toString())
            }

        findViewById<View>(R.id.ivRefresh)
            .setOnClickListener { onRefresh?.invoke() }

        findViewById<View>(R.id.tvClose)
            .setOnClickListener { dismiss() }
    }

    fun updateCode(code: String) {
        findViewById<TextView>(R.id.tvCode).text = code
    }

}
