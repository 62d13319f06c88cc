/*
 * Holds version-check data: versions, force flag, package URL and notes.
 */
package com.talvidex.lib_user.user.data

data class CheckUpdate(
    val clientVersion: String,
    val forceUpdate: Boolean,
    val packageUrl: String,
    val showVersion: String,
    val updateContent: String
)
