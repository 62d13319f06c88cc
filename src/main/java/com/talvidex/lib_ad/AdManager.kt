/*
 * Single entry point for the ad library. init records the screen size, configures TTAdSdk and,
 * once the start callback reports success, builds the splash, reward and two interstitial helpers
 * and sets isInit. Every show method checks isInit first, so a call made before start succeeds
 * returns without loading. Ad ids come from adConfig, and two values stored in MMKV drive
 * isBookLimited.
 */
package com.talvidex.lib_ad

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.ViewGroup

import com.talvidex.lib_ad.ad.BaseAdConfig
import com.talvidex.lib_ad.ad.csj.AdAward
import com.talvidex.lib_ad.ad.csj.AdConfigCsj
import com.talvidex.lib_ad.ad.csj.AdScreen
import com.talvidex.lib_ad.ad.csj.AdSplash
import com.talvidex.lib_ad.ad.csj.callback.AwardAdCallback
import com.talvidex.lib_ad.ad.csj.callback.BaseAdCallback
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.tencent.mmkv.MMKV

object AdManager {
    /**
     * MMKV keys for the stored limit and the stored count that isBookLimited compares.
     */
    private const val adBookCount = "ad_book_count"
    private const val bookedCount = "booked_count"
    var adSplash: AdSplash? = null
    var adScreen: AdScreen? = null
    /**
     * Second interstitial helper, built on switchAdId rather than screenId.
     */
    var adSwitchScreen: AdScreen? = null
    var adAward: AdAward? = null
    val tag = "AdManager"
    /**
     * Set only inside the TTAdSdk.start callbacks, so it stays false until the SDK reports success
     * asynchronously.
     */
    var isInit = false

    /**
     * initAd and buildConfig read this when init runs. AdScreen keeps the id it was built with, so
     * replacing adConfig after init leaves adScreen and adSwitchScreen unchanged. AdAward and the
     * interval check read it again on each load.
     */
    var adConfig: BaseAdConfig = AdConfigCsj()
    var screenHeight = 0
    var screenWidth = 0

    fun saveAdBookCount(adCount: Int) {
        MMKV.defaultMMKV().putInt(adBookCount, adCount)
    }

    fun saveBookedCount(bookCount: Int) {
        MMKV.defaultMMKV().putInt(bookedCount, bookCount)
    }

    /**
     * True once the stored count reaches the stored limit. The limit defaults to 10 and the count
     * to 0 when unset, so a fresh install gives 0 >= 10, which is false, while a count of 10
     * against the default limit gives true.
     */
    fun isBookLimited(): Boolean {
        return MMKV.defaultMMKV()
            .getInt(bookedCount, 0) >= MMKV.defaultMMKV().getInt(adBookCount, 10)
    }

    fun init(context: Context, action: ((Boolean) -> Unit)? = null) {
        initScreenSize(context)
        TTAdSdk.init(context, buildConfig())
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                Log.i(tag, "init ad success")
                // The helpers are built before isInit becomes true, so a show call that passes the
                // isInit check finds them set.
                initAd()
                isInit = true
                action?.invoke(true)
            }

            override fun fail(code: Int, msg: String?) {
                Log.e(tag, "init ad failed, code: $code, msg: $msg")
                isInit = false
                action?.invoke(false)
            }
        })
    }

    private fun initAd() {
        adSplash = AdSplash()
        adAward = AdAward()
        adScreen = AdScreen(adConfig.screenId)
        adSwitchScreen = AdScreen(adConfig.switchAdId)
    }

    private fun initScreenSize(context: Context) {
        val dm: DisplayMetrics = context.resources.displayMetrics
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels
    }

    private fun buildConfig(): TTAdConfig {
        // Mediation is switched on here, matching the MediationAdSlot that AdAward and AdScreen
        // attach to their slots; multi-process support is enabled as well.
        return TTAdConfig.Builder()
            .appId(adConfig.appId)
            .appName(adConfig.appName)
            .useMediation(true)
            .debug(true)
            .themeStatus(0)
            // support multi-process
            .supportMultiProcess(true)
            .build()
    }

    fun showSplashAd(
        context: Context,
        splashContainer: ViewGroup,
        cb: BaseAdCallback? = null,
    ) {
        // Unlike the other show methods, this one tells the callback about an uninitialized
        // manager through onAdError.
        if (!isInit) {
            cb?.onAdError()
            return
        }
        if (adSplash == null) {
            Log.e(tag, "adSplash not init")
            return
        }
        Log.d(tag, "show splash ad--->")
        // The context must be an Activity or the cast throws ClassCastException; the same holds
        // for every show method below.
        adSplash?.loadSplashAd(context as Activity, splashContainer, cb)
    }

    fun showAwardAd(context: Context, cb: AwardAdCallback? = null) {
        if (!isInit) {
            Log.e(tag, "ad manager not init")
            return
        }
        if (adAward == null) {
            Log.e(tag, "adAward not init")
            return
        }
        adAward?.loadRewardAd(context as Activity, cb)
    }

    fun showScreenAd(context: Context, cb: BaseAdCallback? = null) {
        Log.d(tag, "showScreenAd ---->")
        if (!isInit) {
            Log.e(tag, "ad manager not init")
            return
        }
        if (adScreen == null) {
            Log.e(tag, "adScreen not init")
            return
        }
        adScreen?.loadInterstitialFullAd(context as Activity, cb)
    }

    fun showScreenAdById(context: Context, adId: String, cb: BaseAdCallback? = null) {
        Log.d(tag, "showScreenAd ---->")
        if (!isInit) {
            Log.e(tag, "ad manager not init")
            return
        }
        // A fresh AdScreen is made on each call, but it shares the interval timestamp with
        // adScreen and adSwitchScreen because every AdScreen stores it under the same tag key.
        AdScreen(adId).loadInterstitialFullAd(context as Activity, cb)
    }

    fun showSwitchScreenAd(context: Context, cb: BaseAdCallback? = null) {
        Log.d(tag, "showScreenAd ---->")
        if (!isInit) {
            Log.e(tag, "ad manager not init")
            return
        }
        if (adScreen == null) {
            Log.e(tag, "adScreen not init")
            return
        }
        adSwitchScreen?.loadInterstitialFullAd(context as Activity, cb)
    }
}
