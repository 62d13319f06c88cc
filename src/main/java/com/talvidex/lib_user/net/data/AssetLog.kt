package com.talvidex.lib_user.net.data

/**
 * The change log of one asset for a single date.
 */
data class AssetLog(
    val date: String,
    val items: MutableList<LogItem>
)
