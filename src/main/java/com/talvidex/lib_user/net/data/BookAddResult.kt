/*
 * Carries two Int values, newid and reward_score, as read-only properties.
 */
package com.talvidex.lib_user.net.data

data class BookAddResult (
    val newid: Int,
    val reward_score: Int
)
