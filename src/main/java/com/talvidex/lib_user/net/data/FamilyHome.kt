/*
 * Holds income and payout as strings, so arithmetic on them needs parsing first.
 */
package com.talvidex.lib_user.net.data

data class FamilyHome(
    val income: String,
    val payout: String
)
