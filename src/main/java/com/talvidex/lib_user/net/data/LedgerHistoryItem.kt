/*
 * Describes one history entry: its money amount, type code, ledger id, remark, nickname, icon and
 * date.
 */
package com.talvidex.lib_user.net.data

data class LedgerHistoryItem(
    val date: String,
    val icon: String,
    val id: Int,
    val ledgerid: Int,
    val money: Float,
    val nickname: String,
    val remark: String,
    val type: Int
)
