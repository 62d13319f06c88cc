/*
 * Immutable record holding one ranked entry's amount, parent id and type code.
 */
package com.talvidex.lib_user.net.data

data class AssetRank(
    val asset_id: Int,
    val icon_link: String,
    val money: Float,
    val name: String,
    val pid: Int,
    val remark: String,
    val type: Int
)
