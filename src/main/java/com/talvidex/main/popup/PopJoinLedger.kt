/*
 * A centered dialog that reads a code typed into its input field and hands it to the caller
 * through confirm. The cancel button only closes the dialog. If confirm is left null, a valid
 * entry still closes the dialog but is dropped.
 */
package com.talvidex.main.popup

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.talvidex.main.R
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BasePopupView

class PopJoinLedger(context: Context) : BasePopupView(context) {

    var confirm: ((code: String) -> Unit)? = null


    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.btn_cancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.btn_confirm).setOnClickListener {
            val code = findViewById<EditText>(R.id.et_code).text.toString()
            // An empty field only shows a short toast and keeps the dialog open. Any non-empty
            // text, even spaces alone, is passed on unchanged before the dialog closes.
            if (TextUtils.isEmpty(code)) ToastUtils.showShort("请输入邀请码") else {
                confirm?.invoke(code)
                dismiss()
            }
        }
    }

    override fun getInnerLayoutId(): Int = R.layout.pop_join_ledger
}
