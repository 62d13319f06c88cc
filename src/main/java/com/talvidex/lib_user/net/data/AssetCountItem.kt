package com.talvidex.lib_user.net.data

/**
 * One asset or debt category in the statistics; its rank entries point back to it through pid.
 */
data class AssetCountItem(
    val icon: String,
    val id: Int,
    val money: Float,
    val name: String
)
