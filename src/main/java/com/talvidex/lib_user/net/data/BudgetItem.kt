/*
 * Repeats the BudgetCat fields and adds Float budget and payout amounts.
 */
package com.talvidex.lib_user.net.data

data class BudgetItem(
    val active_icon: String,
    val budget: Float,
    val icon: String,
    val id: Int,
    val name: String,
    val payout: Float
)
