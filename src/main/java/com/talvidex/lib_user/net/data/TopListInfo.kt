/*
 * Wraps one page of TopItem entries with page, pagesize and total_page numbers, and nothing ties
 * the list size to pagesize.
 */
package com.talvidex.lib_user.net.data

data class TopListInfo(
    val list: List<TopItem>,
    val page: Int,
    val pagesize: Int,
    val total_page: Int
)
