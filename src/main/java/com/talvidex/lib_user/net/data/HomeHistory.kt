/*
 * Holds HomeDate groups with Float income and payout, plus integer book_count, is_vip and
 * show_ad_book_count.
 */
package com.talvidex.lib_user.net.data

data class HomeHistory(
    val book_count: Int,
    val income: Float,
    val is_vip: Int,
    val list: List<HomeDate>,
    val payout: Float,
    val show_ad_book_count: Int
)
