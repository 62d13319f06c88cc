/*
 * Gives an open, mostly empty AwardAdCallback implementation. Only onAdClose and onRewardArrived
 * do anything, and they just log under the tag, so subclasses override only what they use.
 */
package com.talvidex.lib_ad.ad.csj.callback

import android.util.Log

open class SimpleAwardAdCallback : AwardAdCallback {
    val tag = "SimpleAdCallback"

    override fun onAdStart() {
    }

    override fun onAdLoaded() {
    }

    override fun onAdError() {
    }

    override fun onAdLoadFailed() {
    }

    override fun onAdSkip() {
    }

    override fun onComplete() {
    }

    override fun onAdClose() {
        Log.d(tag, "onAdClose -->")
    }

    override fun onRewardArrived(isRewardValid: Boolean) {
        Log.d(tag, "onRewardArrived, $isRewardValid")
    }

    override fun onSkippedVideo() {
    }

}
