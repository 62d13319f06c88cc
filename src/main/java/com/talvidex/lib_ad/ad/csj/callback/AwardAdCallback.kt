package com.talvidex.lib_ad.ad.csj.callback

/**
 * 激励视频广告回调接口
 */
interface AwardAdCallback : BaseAdCallback {

    // 奖励发放
    fun onRewardArrived(isRewardValid: Boolean)
}
