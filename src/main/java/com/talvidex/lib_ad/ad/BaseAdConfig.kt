/*
 * Holds the app and ad-slot ids, plus the interstitial interval, that the ad helpers read through
 * AdManager.adConfig.
 */
package com.talvidex.lib_ad.ad

abstract class BaseAdConfig {

    val objectId = System.currentTimeMillis()

    var appName: String = "李子记账"
    var appId: String = "YOUR_CSJ_APP_ID"
    var appKey: String = ""
    var splashId = "YOUR_DEFAULT_SPLASH_AD_ID"
    var switchAdId = "YOUR_DEFAULT_SPLASH_AD_ID"
    var screenId: String = ""
    var bannerId: String = ""
    var awardId: String = "YOUR_DEFAULT_AWARD_AD_ID"
    /**
     * Milliseconds AdScreen waits between two interstitial loads.
     */
    var adInterval: Int = 10000
}
