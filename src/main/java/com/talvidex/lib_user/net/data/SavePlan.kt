/*
 * Groups PlanItem entries with Int totals for need, saved and target.
 */
package com.talvidex.lib_user.net.data

data class SavePlan(
    val lists: List<PlanItem>,
    val need: Int,
    val saved: Int,
    val target: Int
)
