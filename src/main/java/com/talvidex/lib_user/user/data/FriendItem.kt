/*
 * Holds one invited friend's avatar, nickname, date and status text.
 */
package com.talvidex.lib_user.user.data

data class FriendItem(
    val avatar: String,
    val book_day: Int,
    val invitee_date: String,
    val nickname: String,
    val status_text: String
)
