/*
 * Member-like entry keyed by id that also carries a share start date as a string.
 */
package com.talvidex.lib_user.net.data

data class MemberItem(
    val avatar: String,
    val id: Int,
    val is_admin: Int,
    val is_current_user: Int,
    val nickname: String,
    val start_share_date: String
)
