package com.talvidex.lib_user.net.data

/**
 * Asset and debt statistics: category totals plus the ranked entries of each category.
 */
data class AssetCount(
    val asset: List<AssetCountItem>,
    val asset_rank: List<AssetRank>,
    val debt: List<AssetCountItem>,
    val debt_rank: List<AssetRank>
)
