package com.talvidex.main.popup

/**
 * name is the text shown in PopSelector; value is what the caller acts on.
 */
data class SelectorItem(
    val name: String,
    val value: String
)
