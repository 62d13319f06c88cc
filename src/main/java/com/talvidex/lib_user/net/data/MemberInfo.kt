/*
 * Wraps a non-null list of Member entries.
 */
package com.talvidex.lib_user.net.data

data class MemberInfo(
    val members: List<Member>
)
