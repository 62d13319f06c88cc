/*
 * Group with a display color and Float money total, nesting AssetsItemSub entries.
 */
package com.talvidex.lib_user.net.data

data class AssetsItem(
    val color: String,
    val icon: String,
    val icon_link: String,
    val id: Int,
    val items: List<AssetsItemSub>,
    val money: Float,
    val name: String,
    val type: Int
)
