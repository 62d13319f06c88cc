/*
 * Describes one ledger's title, color, icon and Int flags; implementing Serializable lets
 * instances go through Java serialization.
 */
package com.talvidex.lib_user.net.data

import java.io.Serializable

data class LedgerItem(
    val color: String,
    val icon: String,
    val id: Int,
    val is_admin: Int,
    val is_admin_vip: Int,
    val is_share: Int,
    val title: String
):Serializable
