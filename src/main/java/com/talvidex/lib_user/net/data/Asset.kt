package com.talvidex.lib_user.net.data

/**
 * Net assets summary shown on the discover page.
 */
data class Asset(
    val asset: Float,
    val balance: String,
    val debt: Float
)
