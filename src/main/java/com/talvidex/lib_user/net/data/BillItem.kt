/*
 * Holds Float balance, income and payout figures for one month given as a string.
 */
package com.talvidex.lib_user.net.data

data class BillItem(
    val balance: Float,
    val income: Float,
    val month: String,
    val payout: Float
)
