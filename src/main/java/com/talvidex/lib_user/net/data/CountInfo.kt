/*
 * Pairs a list of Category entries with a list of Line entries.
 */
package com.talvidex.lib_user.net.data

data class CountInfo(
    val category: List<Category>,
    val line: List<Line>
)
