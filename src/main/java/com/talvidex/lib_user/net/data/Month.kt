/*
 * One month's figures: income and payout are Float, while balance and month are strings.
 */
package com.talvidex.lib_user.net.data

data class Month(
    val balance: String,
    val income: Float,
    val month: String,
    val payout: Float
)
