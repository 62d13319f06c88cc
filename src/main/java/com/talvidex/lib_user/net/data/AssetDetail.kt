package com.talvidex.lib_user.net.data

/**
 * money is a String here, shown as sent.
 */
data class AssetDetail(
    val logs: List<AssetLog>,
    val money: String,
    val name: String,
    val remark: String
)
