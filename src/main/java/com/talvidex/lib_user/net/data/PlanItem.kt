/*
 * One saving plan entry; some amounts are strings and others are numbers.
 */
package com.talvidex.lib_user.net.data

import java.io.Serializable

data class PlanItem(
    val created_at: String,
    val each_save: String,
    val icon: String,
    val icon_src: String,
    val id: Int,
    val is_finished: Int,
    val percentage: String,
    val save_cycle: Int,
    val saved: Float,
    val target_save: String,
    val title: String
) : Serializable
