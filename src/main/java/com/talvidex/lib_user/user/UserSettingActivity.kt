/*
 * Settings screen that sends each row to another page, copies a support number, and handles logout
 * and account deletion. Logout clears AppInfo and returns to the main activity at once. Deletion
 * first asks for confirmation in a dialog, then calls the view model, and acts only when
 * model.destroyAccount emits the result observed in initView.
 */
package com.talvidex.lib_user.user

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.talvidex.lib_user.activity.WebActivity
import com.talvidex.lib_user.common.AppInfo
import com.talvidex.lib_user.databinding.ActSettingBinding
import com.talvidex.lib_user.dialog.CommonTipsDialog
import com.talvidex.lib_user.router.RouterPath
import com.talvidex.lib_user.user.data.UserModel
import com.talvidex.lib_user.utils.CommonUtils
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.hjq.toast.ToastUtils

class UserSettingActivity : BaseViewModelActivity2<UserModel, ActSettingBinding>() {

    override fun createViewModel(): UserModel {
        return UserModel()
    }

    override fun createViewBinding(): ActSettingBinding {
        return ActSettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.commonTitle.tvCommonTitle.text = "设置"
        binding.commonTitle.ivCommonBack.setOnClickListener {
            finish()
        }
        binding.apply {
            tvAccount.setOnClickListener {
                // The account, about and feedback screens are opened through RouterPath routes,
                // not by direct class references.
                ARouter.getInstance().build(RouterPath.USER_INFO).navigation()
            }
            tvAbout.setOnClickListener {
                ARouter.getInstance().build(RouterPath.ABOUT).navigation()
            }
            tvFeedback.setOnClickListener {
                ARouter.getInstance().build(RouterPath.FEED_BACK).navigation()
            }
            tvHelp.setOnClickListener {
                WebActivity.startWebPage(this@UserSettingActivity, WebActivity.OPERATE)
            }
            tvUserProtocol.setOnClickListener {
                WebActivity.startWebPage(this@UserSettingActivity, WebActivity.USER_PROTOCOL)
            }
            tvPrivacy.setOnClickListener {
                WebActivity.startWebPage(this@UserSettingActivity, WebActivity.PRIVATE_PROTOCOL)
            }
            tvService.setOnClickListener {
                // Puts the support phone number on the clipboard; the toast tells the user to
                // contact support through WeChat with it.
                copyText("13000000000")
                ToastUtils.show("已复制手机号，请前往微信联系客服")
            }
            tvUnregister.setOnClickListener {
                unregister()
            }
            tvLogOut.setOnClickListener {
                // The session is cleared before navigating, and finish removes this screen from
                // the back stack.
                AppInfo.logout()
                CommonUtils.goMainActivity()
                finish()
            }
        }
        // Registered in initView, so it is already listening before unregister can send a request.
        // true means the server accepted the deletion; any other value, including null, shows the
        // failure toast.
        model.destroyAccount.observe(this) {
            if (it == true) {
                AppInfo.destroyAccount()
                CommonUtils.goMainActivity()
                finish()
            } else {
                ToastUtils.show("注销失败，请重试")
            }
        }
    }

    private fun unregister() {
        // The request is sent only when the user confirms; dismissing the dialog sends nothing.
        CommonTipsDialog(this, "注销账号将清除账户数据与会员，是否注销？")
            .apply {
                setConfirmListener {
                    model.destroyAccount()
                }
            }
            .show()
    }

    /**
     * Labels the clip "text" and replaces whatever is on the primary clipboard.
     */
    fun copyText(textToCopy: String) {
        // 获取系统剪贴板
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建剪贴板数据
        val clip = ClipData.newPlainText("text", textToCopy)
        // 设置剪贴板内容
        clipboard.setPrimaryClip(clip)
    }

}
