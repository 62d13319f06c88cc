/*
 * Carries three non-null Int values: is_admin, join_status and need_vip.
 */
package com.talvidex.lib_user.net.data

data class FamilyCheck(
    val is_admin: Int,
    val join_status: Int,
    val need_vip: Int
)
