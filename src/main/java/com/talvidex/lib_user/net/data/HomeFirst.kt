/*
 * Wraps a single integer is_first field.
 */
package com.talvidex.lib_user.net.data

data class HomeFirst(
    val is_first: Int
)
