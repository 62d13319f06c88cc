/*
 * One bill entry with a string date, two int ids, float money, nickname, remark and int type.
 */
package com.talvidex.lib_user.net.data

data class FamilyBillItem(
    val date: String,
    val icon: String,
    val id: Int,
    val ledgerid: Int,
    val money: Float,
    val nickname: String,
    val remark: String,
    val type: Int
)
