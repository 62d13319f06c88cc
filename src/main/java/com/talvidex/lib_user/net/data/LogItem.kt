/*
 * Holds one log entry's money, type code, remark and icon, with its date in three string fields.
 */
package com.talvidex.lib_user.net.data

data class LogItem(
    val created_at: String,
    val day_date: String,
    val icon: String,
    val money: Float,
    val remark: String,
    val short_day_date: String,
    val type: Int
)
