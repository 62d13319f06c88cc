/*
 * Carries Float income and payout totals, two Int flags, an invite code and a list of history
 * entries.
 */
package com.talvidex.lib_user.net.data

data class LedgerDetail(
    val income: Float,
    val invite_code: String,
    val is_admin: Int,
    val is_vip: Int,
    val list: List<LedgerHistory>,
    val payout: Float
)
