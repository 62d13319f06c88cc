/*
 * Pairs a nickname with a Float money total, and the generated equality compares both fields.
 */
package com.talvidex.lib_user.net.data

data class UserStat(
    val money: Float,
    val nickname: String
)
