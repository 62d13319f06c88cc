/*
 * Record of a nickname with a float money amount and a percent kept as a string.
 */
package com.talvidex.lib_user.net.data

data class CountMember(
    val money: Float,
    val percent: String,
    val nickname: String
)
