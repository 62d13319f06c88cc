/*
 * Implements every BaseAdCallback method with an empty body, so a subclass overrides only the
 * events it needs, as SplashActivity does.
 */
package com.talvidex.lib_ad.ad.csj.callback

open class SimpleAdCallback : BaseAdCallback {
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
    }

    override fun onSkippedVideo() {
    }

}
