/*
 * Logs the user in with WeChat or hands off to the phone-login route. The WeChat button needs
 * WeChat installed and the privacy box ticked, and then sends a SendAuth request. The outcome
 * arrives later as a string on the WX_LOGIN_CODE event bus channel: login_success leads to the
 * main screen, and anything else shows a failure toast.
 */
package com.talvidex.lib_user.user

import com.alibaba.android.arouter.launcher.ARouter
import com.talvidex.lib_user.R
import com.talvidex.lib_user.activity.WebActivity
import com.talvidex.lib_user.databinding.ActLoginBinding
import com.talvidex.lib_user.router.RouterPath
import com.talvidex.lib_user.user.data.UserModel
import com.talvidex.lib_user.utils.CommonUtils
import com.talvidex.lib_user.utils.SpUtils
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class LoginActivity : BaseViewModelActivity2<UserModel, ActLoginBinding>() {

    private lateinit var api: IWXAPI
    /**
     * Starts unticked on every launch; only the llSelect toggle changes it, and WeChat login is
     * refused while it is false.
     */
    private var isSelectedPrivacy = false

    override fun createViewModel(): UserModel {
        return UserModel()
    }

    override fun createViewBinding(): ActLoginBinding {
        return ActLoginBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.commonTitle.tvCommonTitle.text = "登录"
        binding.commonTitle.ivCommonBack.setOnClickListener {
            finish()
        }

        // The API must be created and registered before the isWXAppInstalled and sendReq calls in
        // the click handler below.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        api.registerApp("YOUR_WECHAT_APP_ID")

        binding.llSelect.setOnClickListener {
            if (isSelectedPrivacy) {
                binding.ivSelectedStatus.setBackgroundResource(R.drawable.icon_check_nor)
                isSelectedPrivacy = false
            } else {
                binding.ivSelectedStatus.setBackgroundResource(R.drawable.icon_check_sel)
                isSelectedPrivacy = true
            }
        }

        binding.tvLoginWX.setOnClickListener {
            if (!api.isWXAppInstalled) {
                ToastUtils.show("请先安装微信")
                return@setOnClickListener
            }
            if (isSelectedPrivacy) {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                // The state string goes out with the request; nothing in this file checks it when
                // the result returns.
                req.state = "wechat_sdk_demo_test"
                api.sendReq(req)
            } else {
                ToastUtils.show("请勾选协议")
            }
        }

        // Only the exact string login_success counts as success; any other value posted here is
        // treated as a failed login.
        LiveEventBus.get("WX_LOGIN_CODE", String::class.java).observe(this) {
            if ("login_success" == it) {
                ToastUtils.show(R.string.login_success)
                // The flag is reset to false before navigating, so it is already stored when the
                // main screen starts.
                SpUtils.getInstance().putBoolean("key_last_sync_time", false)
                CommonUtils.goMainActivity()
                finish()
            } else {
                ToastUtils.show(R.string.login_failed)
            }
        }

        binding.tvUserAgreement.setOnClickListener {
            WebActivity.startWebPage(this, WebActivity.USER_PROTOCOL)
        }

        binding.tvPrivacy.setOnClickListener {
            WebActivity.startWebPage(this, WebActivity.PRIVATE_PROTOCOL)
        }


        binding.tvLoginPhone.setOnClickListener {
            ARouter.getInstance().build(RouterPath.LOGIN_PHONE).navigation()
        }


    }
}
