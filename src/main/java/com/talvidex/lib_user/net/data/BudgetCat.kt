/*
 * Pairs an Int id and name with two icon strings, icon and active_icon.
 */
package com.talvidex.lib_user.net.data

data class BudgetCat(
    val active_icon: String,
    val icon: String,
    val id: Int,
    val name: String
)
