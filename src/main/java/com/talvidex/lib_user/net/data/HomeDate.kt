/*
 * Groups HomeDateItem entries under one date string, with Float income and payout values.
 */
package com.talvidex.lib_user.net.data

data class HomeDate(
    val date: String,
    val income: Float,
    val items: List<HomeDateItem>,
    val payout: Float
)
