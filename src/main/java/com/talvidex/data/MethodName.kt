/*
 * Holds the method name strings "connect.ok" and "download.file" as compile-time constants.
 */
package com.talvidex.data

object MethodName {
    const val methodConnectOk = "connect.ok"
    const val methodDownload = "download.file"
}
