/*
 * Holds a file's path, title and size, plus current, which defaults to 0.
 */
package com.talvidex.data

data class FileObj(
    val path: String,
    val title: String,
    val size: Long,
    val current: Int = 0
)
