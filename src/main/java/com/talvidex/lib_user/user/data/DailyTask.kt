/*
 * Holds one daily task's alias, titles, icon and two limits.
 */
package com.talvidex.lib_user.user.data

data class DailyTask(
    val alias: String,
    val day_remain: Int,
    val icon: String,
    val max_limit: Int,
    val subtitle: String,
    val title: String
)
