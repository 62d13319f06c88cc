/*
 * Groups lists of categories, line points and count members into one value.
 */
package com.talvidex.lib_user.net.data

data class LedgerCountInfo(
    val category: List<Category>,
    val line: List<Line>,
    val members: List<CountMember>
)
