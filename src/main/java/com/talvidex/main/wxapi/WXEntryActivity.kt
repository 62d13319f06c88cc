package com.talvidex.main.wxapi

import android.app.Activity
import android.os.Bundle
import com.talvidex.lib_user.common.AppInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat answers the login request (SendAuth.Req) here, at <package>.wxapi.WXEntryActivity. The
 * auth code becomes a login (AppInfo.loginByWX), which posts "WX_LOGIN_CODE"; a refused or
 * cancelled auth posts "login_failed".
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            AppInfo.loginByWX(resp.code)
        } else {
            LiveEventBus.get("WX_LOGIN_CODE", String::class.java).post("login_failed")
        }
    }
}
