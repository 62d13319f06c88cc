/*
 * Holds four integer values, one per named key, with data-class equality and copying.
 */
package com.talvidex.lib_user.net.data

data class Icons(
    val export: Int,
    val score_shop: Int,
    val setting: Int,
    val turntable: Int
)
