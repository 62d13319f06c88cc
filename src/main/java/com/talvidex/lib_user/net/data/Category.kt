/*
 * Keeps money as a Double but percent as a String, alongside name and icon_link.
 */
package com.talvidex.lib_user.net.data

data class Category(
    val icon_link: String,
    val money: Double,
    val name: String,
    val percent: String
)
