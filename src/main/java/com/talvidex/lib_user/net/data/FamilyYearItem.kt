/*
 * Holds one month's balance, income and payout as strings, plus an integer short_month.
 */
package com.talvidex.lib_user.net.data

data class FamilyYearItem(
    val balance: String,
    val income: String,
    val month: String,
    val payout: String,
    val short_month: Int
)
