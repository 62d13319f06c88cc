/*
 * Pairs an invite_code string with a list of MemberItem entries.
 */
package com.talvidex.lib_user.net.data

data class FamilyMemberInfo(
    val invite_code: String,
    val members: List<MemberItem>
)
