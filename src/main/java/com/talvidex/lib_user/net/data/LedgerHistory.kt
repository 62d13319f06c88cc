/*
 * Bundles one date's income and payout totals with the items listed under it.
 */
package com.talvidex.lib_user.net.data

data class LedgerHistory(
    val date: String,
    val income: Float,
    val items: List<LedgerHistoryItem>,
    val payout: Float
)
