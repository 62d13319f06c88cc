/*
 * Holds a connection status string and a device name that defaults to "UNKNOWN".
 */
package com.talvidex.data

data class ConnectInfo(
    val status: String,
    val deviceName: String = "UNKNOWN"
)
