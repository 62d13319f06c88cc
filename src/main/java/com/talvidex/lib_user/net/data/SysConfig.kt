/*
 * Holds four immutable settings: three plain Int values with no enforced range and one String.
 */
package com.talvidex.lib_user.net.data

data class SysConfig(
    val is_ios_open: Int,
    val show_ad_book_count: Int,
    val show_wechat_login: Int,
    val start_poster: String
)
