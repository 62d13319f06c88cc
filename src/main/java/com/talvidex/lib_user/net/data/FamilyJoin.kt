/*
 * Holds a string code plus need_start and need_vip integer values.
 */
package com.talvidex.lib_user.net.data

data class FamilyJoin(
    val code: String,
    val need_start: Int,
    val need_vip: Int
)
