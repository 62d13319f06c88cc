/*
 * Data class whose only mutable field is alias, which is nullable and defaults to null when
 * omitted.
 */
package com.talvidex.lib_user.user.data

data class TaskResult(
    val day_limit: Int,
    val day_remain: Int,
    val value: String,
    val vip_day: Int,
    var alias: String? = null
)
