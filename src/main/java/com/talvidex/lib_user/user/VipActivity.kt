/*
 * Runs the VIP purchase screen, starting with the VIP product list that UserModel loads. That list
 * is shown in a two-column grid, and selectVipInfo tracks the product the user chose. Tapping buy
 * asks the model to create an order, and the orderInfo observer turns the returned fields into a
 * WeChat PayReq. The payment outcome arrives separately as a string on LiveEventBus
 * "EVENT_PAY_RESULT".
 */
package com.talvidex.lib_user.user

import com.talvidex.lib_user.activity.WebActivity
import com.talvidex.lib_user.adapter.ProductAdapter
import com.talvidex.lib_user.common.AppInfo
import com.talvidex.lib_user.databinding.ActVipBinding
import com.talvidex.lib_user.user.data.UserModel
import com.talvidex.lib_user.user.data.VipInfo
import com.talvidex.lib_user.utils.LogUtils
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import androidx.recyclerview.widget.GridLayoutManager
import org.greenrobot.eventbus.EventBus

//Vip页面
class VipActivity : BaseViewModelActivity2<UserModel, ActVipBinding>() {
    /**
     * Starts as the first product when the list loads and changes on each grid tap; buyVip stops
     * while it is null.
     */
    var selectVipInfo: VipInfo? = null
    override fun createViewModel(): UserModel {
        return UserModel()
    }

    override fun createViewBinding(): ActVipBinding {
        return ActVipBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.commonTitle.tvCommonTitle.text = "VIP充值"
        binding.commonTitle.ivCommonBack.setOnClickListener {
            finish()
        }
        binding.tvBuyVip.setOnClickListener {
            buyVip()
        }
        binding.tvVipService.setOnClickListener {
            WebActivity.startWebPage(this, WebActivity.VIP_PROTOCOL)
        }
        // A null order is shown as a payment failure; otherwise its fields are copied into the
        // request.
        model.orderInfo.observe(this) {
            if (it == null) {
                ToastUtils.show("支付失败")
            } else {
                val req = PayReq()
                req.appId = it.appid
                req.partnerId = it.partnerid
                req.prepayId = it.prepayid
                // Fixed package value the WeChat Pay SDK expects for app payments.
                req.packageValue = "Sign=WXPay"
                req.nonceStr = it.noncestr
                req.timeStamp = it.timestamp.toString()
                req.sign = it.sign
                val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
                // sendReq only opens WeChat; success or failure is reported through the
                // EVENT_PAY_RESULT observer below.
                api.sendReq(req)
            }
        }
        // Each emission builds a new adapter and resets the selection to the first item, e.g.
        // three products give rows of two and one.
        model.vipList.observe(this) {
            if (it == null) {
                ToastUtils.show("获取VIP列表失败")
            } else {
                val adapter = ProductAdapter(this@VipActivity, it)
                val manager = GridLayoutManager(this@VipActivity, 2)
                binding.rvProduct.layoutManager = manager
                binding.rvProduct.adapter = adapter
                adapter.onItemClick = { vipInfo ->
                    selectVipInfo = vipInfo
                }
                // An empty list leaves selectVipInfo unchanged, so on first load buying shows the
                // choose-a-type toast.
                if (it.isNotEmpty()) {
                    selectVipInfo = it[0]
                }
            }
        }
        model.loadVipList()
        LiveEventBus.get("EVENT_PAY_RESULT", String::class.java).observe(this) {
            LogUtils.d("支付结果："+it)
            // Only "0" counts as success; it refreshes user info, posts "update_account" and
            // closes the screen, while any other value keeps it open.
            if (it == "0") {
                AppInfo.requestUserInfo(null)
                ToastUtils.show("支付成功")
                EventBus.getDefault().post("update_account")
                finish()
            } else {
                ToastUtils.show("支付失败")
            }
        }
    }

    private fun buyVip() {
        if (selectVipInfo == null) {
            ToastUtils.show("请选择要购买的VIP类型")
            return
        }
        // The null check above guards the !!; the created order comes back through orderInfo.
        model.createVipOrder(selectVipInfo!!.id, "YOUR_WECHAT_APP_ID")
    }
}
