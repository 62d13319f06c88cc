package com.talvidex.lib_ad.ad.csj.callback

/**
 * 广告回调接口
 */
interface BaseAdCallback {

    // 广告开始
    fun onAdStart()
    // 广告加载完成
    fun onAdLoaded()
    // 广告出错
    fun onAdError()
    // 广告加载失败
    fun onAdLoadFailed()
    // 跳过
    fun onAdSkip()
    // 完成
    fun onComplete()
    // 广告关闭
    fun onAdClose()
    // 跳过视频播放回调
    fun onSkippedVideo()
}
