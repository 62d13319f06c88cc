/*
 * Holds balance, income and payout as Double values alongside a list of BookInfo entries.
 */
package com.talvidex.lib_user.net.data

data class HomeBookInfo(
    val balance: Double,
    val income: Double,
    val list: List<BookInfo>,
    val payout: Double
)
