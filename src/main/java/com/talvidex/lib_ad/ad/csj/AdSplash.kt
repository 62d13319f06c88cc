/*
 * Requests a Pangle splash ad through the CSJ SDK, shows it in a container the caller supplies,
 * and reports progress to an optional BaseAdCallback. loadSplashAd builds the slot from
 * AdManager's shared config and waits on the SDK listener. Only a successful render reaches
 * showSplashAd, which attaches the display listener before it inserts the view. Load and render
 * failures, clicks and closes are all reported as onAdClose.
 */
package com.talvidex.lib_ad.ad.csj

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_ad.ad.csj.callback.BaseAdCallback
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo

class AdSplash {
    val tag = "AdSplash"

    /**
     * The code id comes from AdManager.adConfig.splashId, so adConfig must be set before loading.
     * The same id, plus appId and appKey, fills the mediation request for the pangle network, and
     * the accepted image size is the full screen.
     */
    fun buildSplashAdslot(): AdSlot {
        return AdSlot.Builder()
                .setCodeId(AdManager.adConfig.splashId)
                .setImageAcceptedSize(AdManager.screenWidth, AdManager.screenHeight)
                .setMediationAdSlot(MediationAdSlot.Builder()
                        .setMediationSplashRequestInfo(object : MediationSplashRequestInfo(
                                "pangle", AdManager.adConfig.splashId, AdManager.adConfig.appId, AdManager.adConfig.appKey) {
                        })
                        .build())
                .build()
    }

    /**
     * 加载开屏广告
     * 这里不接收自定义参信息，统一使用默认参数
     */
    fun loadSplashAd(act: Activity, splashContainer: ViewGroup, cb: BaseAdCallback? = null) {
        //创建TTAdNative对象
        val adNative = TTAdSdk.getAdManager().createAdNative(act)

        Log.d(tag, "load splash ad")
        // onAdStart fires before the request is sent, so it comes before every load or render
        // callback.
        cb?.onAdStart()
        // The trailing 3500 is the load timeout in milliseconds.
        adNative.loadSplashAd(buildSplashAdslot(), object : TTAdNative.CSJSplashAdListener {
            // 请求广告成功回调
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                Log.d(tag, "splash ad loaded")
                // A finished load only reports onAdLoaded; the ad is shown once rendering
                // succeeds.
                cb?.onAdLoaded()
            }

            // 请求广告失败回调
            override fun onSplashLoadFail(error: CSJAdError?) {
                Log.d(tag, "splash load failed. ${error?.msg}")
                // Failure goes to onAdClose, not onAdLoadFailed, so a caller that only handles
                // close still moves on.
                cb?.onAdClose()
            }

            // 开屏广告渲染成功回调
            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?) {
                showSplashAd(csjSplashAd, splashContainer, cb)
            }

            // 开屏广告渲染失败回调
            override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                cb?.onAdClose()
            }

        }, 3500)
    }

    /**
     * If ad or container is null, nothing is shown and cb gets no further call.
     */
    private fun showSplashAd(ad: CSJSplashAd?, container: ViewGroup?, cb: BaseAdCallback? = null) {
        Log.d(tag, "start show splash ad")
        ad?.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(csjSplashAd: CSJSplashAd?) {
            }

            override fun onSplashAdClick(csjSplashAd: CSJSplashAd?) {
                cb?.onAdClose()
            }

            override fun onSplashAdClose(csjSplashAd: CSJSplashAd?, closeType: Int) {
                cb?.onAdClose()
            }
        })
        ad?.let {
            container?.let {
                ad.showSplashView(it)
            }
        }
    }
}
