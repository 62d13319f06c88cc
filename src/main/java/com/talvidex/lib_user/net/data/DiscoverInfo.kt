/*
 * Bundles one Asset value with one Month value, neither nullable.
 */
package com.talvidex.lib_user.net.data

data class DiscoverInfo(
    val asset: Asset,
    val month: Month
)
