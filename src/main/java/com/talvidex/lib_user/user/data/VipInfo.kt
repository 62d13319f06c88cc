/*
 * Immutable data class holding id, month, price and title; price is kept as a String, not a
 * number.
 */
package com.talvidex.lib_user.user.data

data class VipInfo(val id: Int, val month: Int, val price: String, val title: String)
