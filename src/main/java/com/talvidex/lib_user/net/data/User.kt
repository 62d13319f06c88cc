/*
 * Immutable user record in which vip_end is a Long and updated_at a String, so neither is parsed
 * or checked here.
 */
package com.talvidex.lib_user.net.data

data class User(
    val avatar: String,
    val isvip: Boolean,
    val mobile: String,
    val need_set_password: Boolean,
    val nickname: String,
    val score: Int,
    val sex: Int,
    val updated_at: String,
    val vip_end: Long
)
