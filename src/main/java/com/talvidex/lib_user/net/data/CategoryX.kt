/*
 * Immutable value holder for a category's two icon strings, int id, name and float payout.
 */
package com.talvidex.lib_user.net.data

data class CategoryX(
    val icon: String,
    val icon_active: String,
    val id: Int,
    val name: String,
    val payout: Float
)
