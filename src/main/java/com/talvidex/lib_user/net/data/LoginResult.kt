/*
 * Login response fields, each nullable, with zero or empty defaults.
 */
package com.talvidex.lib_user.net.data

data class LoginResult(
    val is_bind_mobile: Int? = 0,
    val is_set_password: Int? = 0,
    val token: String? = "",
    val vip_day: Int? = 0
)
