/*
 * Holds the same icon pair as BudgetCat plus an Int id, without a name.
 */
package com.talvidex.lib_user.net.data

data class CatIcon(
    val active_icon: String,
    val icon: String,
    val id: Int
)
