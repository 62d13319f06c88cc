/*
 * Pairs a method name string with params of any type, null by default.
 */
package com.talvidex.data

data class SendData(
    val method: String,
    val params: Any? = null
)
