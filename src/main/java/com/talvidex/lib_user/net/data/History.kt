/*
 * Holds one page of TopItem entries with page, pagesize and total_page numbers.
 */
package com.talvidex.lib_user.net.data

data class History(
    val list: List<TopItem>,
    val page: Int,
    val pagesize: Int,
    val total_page: Int
)
