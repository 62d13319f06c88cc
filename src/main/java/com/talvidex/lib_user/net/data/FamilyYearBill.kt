/*
 * Holds a year's balance, income and payout strings plus a list of FamilyYearItem entries.
 */
package com.talvidex.lib_user.net.data

data class FamilyYearBill(
    val balance: String,
    val income: String,
    val lists: List<FamilyYearItem>,
    val payout: String
)
