/*
 * Runs the login screen, offering WeChat authorization or a phone number plus SMS code. A single
 * agreement flag, toggled by the checkbox row, gates both login buttons but not the send-code
 * button. WeChat login sends a SendAuth request through the SDK and learns the outcome only from a
 * string posted on the LiveEventBus key "WX_LOGIN_CODE"; success closes the screen. Phone login
 * validates the fields locally and passes them to AppInfo.loginByPhone. A successful SMS send,
 * reported through model.smsSendStatus, disables the send button and starts a background 60-second
 * countdown that re-enables it.
 */
package com.talvidex.lib_user.user

import android.text.TextUtils
import com.talvidex.lib_user.R
import com.talvidex.lib_user.activity.WebActivity
import com.talvidex.lib_user.common.AppInfo
import com.talvidex.lib_user.databinding.ActLoginPhoneBinding
import com.talvidex.lib_user.user.data.UserModel
import com.talvidex.lib_user.utils.AppUtils
import com.talvidex.lib_user.utils.SpUtils
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class LoginPhoneActivity : BaseViewModelActivity2<UserModel, ActLoginPhoneBinding>() {

    /**
     * Starts false on every new instance and is not saved by this class, so the box is unticked
     * again after the activity is recreated.
     */
    private var isSelectedPrivacy = false
    override fun createViewModel() = UserModel()
    override fun createViewBinding() = ActLoginPhoneBinding.inflate(layoutInflater)

    private lateinit var api: IWXAPI
    override fun initView() {
        binding.commonTitle.tvCommonTitle.text = "登录"
        binding.commonTitle.ivCommonBack.setOnClickListener { finish() }

        // Must run before any tap on tvLoginWX, since api is lateinit and that click handler calls
        // sendReq on it.
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true)
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER")
        binding.llSelect.setOnClickListener {
            if (isSelectedPrivacy) {
                //取消勾选
                binding.ivSelectedStatus.setBackgroundResource(R.drawable.icon_check_nor)
                isSelectedPrivacy = false
            } else {
                //勾选
                binding.ivSelectedStatus.setBackgroundResource(R.drawable.icon_check_sel)
                isSelectedPrivacy = true
            }
        }

        binding.tvLoginWX.setOnClickListener {
            // The install check comes before the agreement check, so a missing WeChat app is
            // reported even when the box is unticked.
            if (!AppUtils.isAvilible(this, "com.tencent.mm")) {
                ToastUtils.show("请先安装微信")
                return@setOnClickListener
            }
            if (isSelectedPrivacy) {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_demo_test"
                api.sendReq(req)
            } else {
                ToastUtils.show("请勾选协议")
            }
        }

        //微信登录回调
        LiveEventBus.get("WX_LOGIN_CODE", String::class.java).observe(this) {
            if ("login_success" == it) {
                ToastUtils.show(R.string.login_success)
                //登录成功
                SpUtils.getInstance().putBoolean("key_last_sync_time", false)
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

        // Sending a code checks only the phone number, not the agreement flag.
        binding.tvCheckCode.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show("请填写手机号")
                return@setOnClickListener
            }
            if (!isPhoneValid(phone)) {
                ToastUtils.show("手机号不正确")
                return@setOnClickListener
            }

            model.sendCode(phone)
        }

        binding.tvLoginPhone.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            val code = binding.etCode.text.toString()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show("请填写手机号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show("请填写验证码")
                return@setOnClickListener
            }

            if (!isPhoneValid(phone)) {
                ToastUtils.show("手机号不正确")
                return@setOnClickListener
            }
            // Checked last, so empty or malformed fields are reported before the unticked
            // agreement.
            if (!isSelectedPrivacy) {
                ToastUtils.show("请勾选协议")
                return@setOnClickListener
            }

            startLogin(phone, code)
        }

        // The button is disabled here at once because the countdown thread waits a full second
        // before its first label update. A false value leaves the button enabled for another try.
        model.smsSendStatus.observe(this){
            if (it){
                binding.tvCheckCode.isEnabled = false
                binding.tvCheckCode.alpha = 0.5f
                ToastUtils.show("发送成功")
                disAbleCode()
            }else{
                ToastUtils.show("发送失败，请重试")
            }
        }
    }

    private fun startLogin(phone: String, code: String) {
        AppInfo.loginByPhone(phone, code)
    }

    /**
     * Requires exactly 11 digits: a 1, then 3 to 9, then nine more. For example "13800138000"
     * passes, "12800138000" fails on the second digit, and "+8613800138000" fails because of the
     * anchors and the plus sign.
     */
    private fun isPhoneValid(phone: String): Boolean =
        phone.matches(Regex("^1[3-9]\\d{9}$"))

    private fun disAbleCode(){
        val time = 60
        Thread{
            // Each tick sleeps first, so "60 s" shows one second after sending. The label is
            // restored right after "1 s", about 60 seconds in all, unless the screen is gone.
            for (i in time downTo 1){
                Thread.sleep(1000)
                // The countdown ends with the screen.
                if (isDestroyed) return@Thread
                runOnUiThread {
                    binding.tvCheckCode.text = "$i s"
                    binding.tvCheckCode.isEnabled = false
                    binding.tvCheckCode.alpha = 0.5f
                }
            }
            runOnUiThread {
                binding.tvCheckCode.text = "获取验证码"
                binding.tvCheckCode.isEnabled = true
                binding.tvCheckCode.alpha = 1f
            }
        }.start()
    }

}
