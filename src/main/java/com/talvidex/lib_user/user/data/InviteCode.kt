/*
 * Holds an invite code together with two integer flags.
 */
package com.talvidex.lib_user.user.data

data class InviteCode(
    val code: String,
    val is_admin_vip: Int,
    val need_vip: Int
)
