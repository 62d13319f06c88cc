/*
 * Loads and shows a muted full-screen interstitial for one ad id, throttled so that two loads are
 * at least adConfig.adInterval milliseconds apart. loadInterstitialFullAd checks and records the
 * last load time in MMKV, then starts the load. The cached callback passes the ad to
 * showInterstitialFullAd, which attaches a listener forwarding close, completion and skip to the
 * callback before showing it.
 */
package com.talvidex.lib_ad.ad.csj

import android.app.Activity
import android.util.Log

import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_ad.ad.csj.callback.BaseAdCallback
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.tencent.mmkv.MMKV

/**
 * adId is fixed at construction; AdManager builds instances from screenId, from switchAdId or from
 * a caller-given id.
 */
class AdScreen(val adId: String) {
    val tag = "AdScreen"

    private fun buildInterstitialFullAdslot(): AdSlot {
        return AdSlot.Builder()
            .setCodeId(adId)
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .build()
            )
            .build()
    }

    fun loadInterstitialFullAd(act: Activity, cb: BaseAdCallback? = null) {
        val adNative = TTAdSdk.getAdManager().createAdNative(act)

        // time of the last shown interstitial, stored under this class's tag
        val lastShowTime = MMKV.defaultMMKV().getLong(tag, 0)
        Log.d(tag, "loadInterstitialFullAd--->")
        // Every instance reads the same key, so the gap is shared across ids. With the default
        // 10000 and a previous load 4000 ms ago, 4000 < 10000 skips; the first call ever reads 0
        // and goes ahead.
        if (System.currentTimeMillis() - lastShowTime < AdManager.adConfig.adInterval) {
            Log.d(tag, "two ad interval too short, skip it.")
            // A skipped ad reports onComplete, the same call a finished video makes, so callers
            // continue their flow either way.
            cb?.onComplete()
            return
        }
        Log.d(tag, "onAdShow --->")

        // The time is saved before the load starts, so a load that then fails still blocks the
        // next one for the full interval.
        MMKV.defaultMMKV().putLong(tag, System.currentTimeMillis())
        adNative.loadFullScreenVideoAd(
            buildInterstitialFullAdslot(),
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.d(tag, "loadInterstitialFullAd  error, --->, $message")
                    cb?.onAdError()
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    Log.d(tag, "onFullScreenVideoAdLoad --->")
                    // A loaded ad is not yet shown; display waits for the cached overload below,
                    // and the no-argument overload does nothing.
                    cb?.onAdLoaded()
                }

                override fun onFullScreenVideoCached() {
                }

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    showInterstitialFullAd(act, ad, cb)
                }
            })
    }

    fun showInterstitialFullAd(
        act: Activity,
        ad: TTFullScreenVideoAd?,
        cb: BaseAdCallback? = null
    ) {
        // A null ad, or one whose mediation manager is not ready, is neither shown nor reported to
        // the callback.
        if (ad?.mediationManager?.isReady == true) {
            ad.setFullScreenVideoAdInteractionListener(object :
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                override fun onAdShow() {

                }

                override fun onAdVideoBarClick() {

                }

                override fun onAdClose() {
                    Log.d(tag, "onAdClose --->")
                    cb?.onAdClose()

                }

                override fun onVideoComplete() {
                    Log.d(tag, "onVideoComplete --->")
                    cb?.onComplete()
                }

                override fun onSkippedVideo() {
                    Log.d(tag, "onSkippedVideo --->")
                    cb?.onAdSkip()
                }
            })
            ad.showFullScreenVideoAd(act)
        }

    }

}
