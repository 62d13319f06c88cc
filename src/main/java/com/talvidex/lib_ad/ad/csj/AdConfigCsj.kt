/*
 * Fills in BaseAdConfig's ad ids at construction; AdManager uses an instance as its default
 * adConfig.
 */
package com.talvidex.lib_ad.ad.csj

import com.talvidex.lib_ad.ad.BaseAdConfig

class AdConfigCsj : BaseAdConfig() {
    init {
        appId = "YOUR_CSJ_APP_ID"
        splashId = "YOUR_SPLASH_AD_ID"
        screenId = "YOUR_SCREEN_AD_ID"
        switchAdId = "YOUR_SWITCH_AD_ID"
        bannerId = ""
        awardId = "YOUR_AWARD_AD_ID"
    }
}
