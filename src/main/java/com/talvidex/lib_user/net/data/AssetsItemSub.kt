/*
 * Serializable child of AssetsItem.items; unlike the other records, it stores money as a String.
 */
package com.talvidex.lib_user.net.data

import java.io.Serializable

data class AssetsItemSub(
    val asset_id: Int,
    val icon_link: String,
    val money: String,
    val name: String,
    val pid: Int,
    val remark: String,
    val type: Int
):Serializable
