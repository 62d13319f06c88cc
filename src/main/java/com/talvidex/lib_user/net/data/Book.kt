/*
 * Holds three Int values, day, score and total, with data-class value equality.
 */
package com.talvidex.lib_user.net.data

data class Book(
    val day: Int,
    val score: Int,
    val total: Int
)
