/*
 * Top-level summary holding Float totals asset and debt plus an AssetsItem list.
 */
package com.talvidex.lib_user.net.data

data class AssetsInfo(
    val asset: Float,
    val debt: Float,
    val list: List<AssetsItem>
)
