/*
 * Combines CategoryX entries and a History value with Float income and payout totals.
 */
package com.talvidex.lib_user.net.data

data class BillMonth(
    val category: List<CategoryX>,
    val history: History,
    val income: Float,
    val payout: Float
)
