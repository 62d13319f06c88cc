/*
 * Pairs a Float total with a list of UserStat entries.
 */
package com.talvidex.lib_user.net.data

data class MemberStat(
    val total: Float,
    val users: List<UserStat>
)
