/*
 * One page of friend items plus the total page count.
 */
package com.talvidex.lib_user.user.data

data class FriendsInfo(
    val lists: List<FriendItem>,
    val total_page: Int
)
