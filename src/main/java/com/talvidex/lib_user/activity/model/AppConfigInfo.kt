/*
 * Holds app configuration that SplashModel receives from getAppConfig, including ad identifiers
 * and integer feature flags.
 */
package com.talvidex.lib_user.activity.model

data class AppConfigInfo(
    val is_ios_open: Int,
    val show_ad_book_count: Int,
    val show_wechat_login: Int,
    val start_poster: String,
    var app_id: String,
    var splash_id: String,
    var switch_ad_id: String,
    var screen_id: String,
    var reward_id: String,
    var ad_Type: Int,
    var ad_status: Int
)
