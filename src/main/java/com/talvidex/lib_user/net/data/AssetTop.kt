/*
 * Pairs a named Float total with its list of AssetRank entries, held in debt.
 */
package com.talvidex.lib_user.net.data

data class AssetTop(
    val name: String,
    val money: Float,
    val debt: List<AssetRank>
)
