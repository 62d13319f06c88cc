/*
 * Describes one list entry with ids, an Int date, a Float money amount that carries binary
 * rounding, and two icon links.
 */
package com.talvidex.lib_user.net.data

data class TopItem(
    val cname: String,
    val date: Int,
    val icon_link: String,
    val icon_link_active: String,
    val id: Int,
    val ledgerid: Int,
    val money: Float,
    val remark: String,
    val uid: Int
)
