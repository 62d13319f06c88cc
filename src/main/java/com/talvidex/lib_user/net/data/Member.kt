/*
 * One member entry; every field is non-null, with admin and current-user markers stored as Int.
 */
package com.talvidex.lib_user.net.data

data class Member(
    val avatar: String,
    val is_admin: Int,
    val is_current_user: Int,
    val member_id: Int,
    val nickname: String
)
