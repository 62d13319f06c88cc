/*
 * Child entry of AssetType.items, linked by pid and carrying title and remark.
 */
package com.talvidex.lib_user.net.data

data class AssetTypeSub(
    val asset_id: Int,
    val icon_link: String,
    val name: String,
    val pid: Int,
    val remark: String,
    val title: String,
    val type: Int
)
