/*
 * Data class bundling a string code with the integer fields is_admin_vip, need_vip and need_start.
 */
package com.talvidex.lib_user.user.data

data class StartShare(
    val code: String,
    val is_admin_vip: Int,
    val need_vip: Int,
    val need_start: Int
)
