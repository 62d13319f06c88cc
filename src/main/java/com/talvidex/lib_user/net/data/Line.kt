/*
 * Pairs a day label with a Double money amount, one entry of the line list.
 */
package com.talvidex.lib_user.net.data

data class Line(
    val day: String,
    val money: Double
)
