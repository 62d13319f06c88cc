/*
 * Category record with id and type code, nesting AssetTypeSub entries in items.
 */
package com.talvidex.lib_user.net.data

data class AssetType(
    val icon: String,
    val icon_link: String,
    val id: Int,
    val items: List<AssetTypeSub>,
    val name: String,
    val subtitle: String,
    val type: Int
)
