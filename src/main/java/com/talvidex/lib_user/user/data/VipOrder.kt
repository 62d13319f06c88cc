/*
 * Data class of seven order fields; the package property is backtick-escaped because package is a
 * Kotlin keyword.
 */
package com.talvidex.lib_user.user.data

data class VipOrder(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: Int
)
