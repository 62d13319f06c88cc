/*
 * Carries two version strings, a forceUpdate flag, a package URL and update text as immutable
 * values.
 */
package com.talvidex.lib_user.net.data

data class UpdateInfo(
    val clientVersion: String,
    val forceUpdate: Boolean,
    val packageUrl: String,
    val showVersion: String,
    val updateContent: String
)
