/*
 * Holds one record's date, icon and remark strings, integer id, ledgerid and type, and a Float
 * money.
 */
package com.talvidex.lib_user.net.data

data class HomeDateItem(
    val date: String,
    val icon: String,
    val id: Int,
    val ledgerid: Int,
    val money: Float,
    val remark: String,
    val type: Int
)
