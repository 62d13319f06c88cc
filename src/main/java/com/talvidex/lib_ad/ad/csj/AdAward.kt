/*
 * Loads a rewarded video for the awardId in AdManager.adConfig and shows it once the SDK reports
 * it cached. The load listener passes errors and load success to the callback, then hands the
 * cached ad to showRewardAD. That method attaches a listener that turns the video's close,
 * completion, error, skip and reward events into AwardAdCallback calls, then starts playback.
 */
package com.talvidex.lib_ad.ad.csj

import android.app.Activity
import android.os.Bundle
import android.util.Log

import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_ad.ad.csj.callback.AwardAdCallback
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

class AdAward {
    val tag = "AdAward"

    /**
     * awardId is read on each call, so a changed adConfig takes effect on the next load; sound
     * stays on, unlike the muted interstitial slot.
     */
    private fun buildRewardAdslot(): AdSlot {
        return AdSlot.Builder()
            .setCodeId(AdManager.adConfig.awardId)
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .build()
            )
            .build()
    }

    /**
     * No interval check applies here, so each call starts a new load.
     */
    fun loadRewardAd(act: Activity, cb: AwardAdCallback? = null) {
        TTAdSdk.getAdManager().createAdNative(act).apply {
            loadRewardVideoAd(buildRewardAdslot(), object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.e(tag, "ad award failed, msg: $message, $code")
                    cb?.onAdError()
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                    Log.d(tag, "onRewardVideoAdLoad")
                    // A loaded ad is not yet shown; display waits for the cached overload below.
                    cb?.onAdLoaded()
                }

                // Only the overload that carries the ad triggers display.
                override fun onRewardVideoCached() {}

                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                    showRewardAD(act, ad, cb)
                }
            })
        }
    }

    fun showRewardAD(act: Activity, ad: TTRewardVideoAd?, cb: AwardAdCallback? = null) {
        // The ad is shown only when its mediation manager reports ready; a null ad or one that is
        // not ready is dropped with no callback.
        if (ad?.mediationManager?.isReady == true) {
            ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                override fun onAdShow() {
                    Log.d(tag, "onAdShow")
                }

                override fun onAdVideoBarClick() {
                    Log.d(tag, "onAdVideoBarClick")
                }

                override fun onAdClose() {
                    Log.d(tag, "onAdClose")
                    cb?.onAdClose()
                }

                override fun onVideoComplete() {
                    Log.d(tag, "onVideoComplete")
                    cb?.onComplete()
                }

                override fun onVideoError() {
                    Log.d(tag, "onVideoError")
                    cb?.onAdError()
                }

                // Reward verification is not forwarded; callers learn of the reward only through
                // onRewardArrived.
                override fun onRewardVerify(
                    isRewardValid: Boolean,
                    rewardAmount: Int,
                    rewardName: String?,
                    code: Int,
                    msg: String?
                ) {
                }

                override fun onRewardArrived(
                    isRewardValid: Boolean,
                    rewardType: Int,
                    extraInfo: Bundle?
                ) {
                    Log.d(tag, "onRewardArrived, isRewardValid: $isRewardValid, cb: ${cb == null}")
                    // isRewardValid is passed on unchanged, so the callback decides whether to
                    // grant the reward.
                    cb?.onRewardArrived(isRewardValid)
                }

                override fun onSkippedVideo() {
                    Log.d(tag, "onSkippedVideo")
                    cb?.onAdSkip()
                }
            })
            // The listener is attached first so it is in place when playback begins.
            ad.showRewardVideoAd(act)
        }
    }
}
