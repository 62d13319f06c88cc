/*
 * Pairs an icon_id with link and active_link strings; active_link is a var, so it can be
 * reassigned after construction, unlike the other fields.
 */
package com.talvidex.lib_user.net.data

data class IconItem(
    var active_link: String,
    val icon_id: Int,
    val link: String
)
