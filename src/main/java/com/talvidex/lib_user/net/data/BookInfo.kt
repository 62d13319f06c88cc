/*
 * Has the same field names as BillItem, but balance is Double and income and payout are Int.
 */
package com.talvidex.lib_user.net.data

data class BookInfo(
    val balance: Double,
    val income: Int,
    val month: String,
    val payout: Int
)
