/*
 * Groups Float balance, income and payout totals with a list of BillItem rows.
 */
package com.talvidex.lib_user.net.data

data class BillInfo(
    val balance: Float,
    val income: Float,
    val list: List<BillItem>,
    val payout: Float
)
