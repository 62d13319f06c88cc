/*
 * Holds a single type string that defaults to empty when not given.
 */
package com.talvidex.data

data class EventMessage(
    val type: String = ""
)
