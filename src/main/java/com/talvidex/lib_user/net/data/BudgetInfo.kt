/*
 * Wraps a list of BudgetItem entries together with a single month string.
 */
package com.talvidex.lib_user.net.data

data class BudgetInfo(
    val list: List<BudgetItem>,
    val month: String
)
