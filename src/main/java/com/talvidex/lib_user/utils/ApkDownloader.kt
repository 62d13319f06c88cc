/*
 * Downloads a URL to a file on OkHttp's background threads and reports the outcome through a
 * DownloadListener. download enqueues the request on the shared client. On a response, the
 * callback copies the body into dest in 8 KB chunks and sends percentage progress as bytes arrive,
 * then passes the absolute path to onSuccess. A network error, a non-2xx status, a missing body or
 * an exception while reading or writing goes to onFailure instead.
 */
package com.talvidex.lib_user.utils

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Downloads a file (the update apk) to dest. The request runs on OkHttp's own thread, so every
 * listener call arrives off the main thread.
 */
object ApkDownloader {

    /**
     * One client serves every download, so all calls share its connection pool and dispatcher
     * threads.
     */
    private val client = OkHttpClient()

    interface DownloadListener {
        fun onSuccess(filePath: String)
        fun onFailure(e: Exception)

        // 0..100; only reported when the server sends a content length
        fun onProgress(progress: Int)
    }

    fun download(url: String, dest: File, listener: DownloadListener) {
        val request = Request.Builder().url(url).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.onFailure(e)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        val body = it.body
                        if (!it.isSuccessful || body == null) {
                            // Throwing inside the try sends a bad status to the listener through
                            // the same catch as stream errors, and response.use still closes the
                            // response.
                            throw IOException("download failed, code: ${it.code}")
                        }
                        // contentLength is -1 when the server sends no length, and the total > 0
                        // check below then skips every progress report.
                        val total = body.contentLength()
                        body.byteStream().use { input ->
                            FileOutputStream(dest).use { output ->
                                val buffer = ByteArray(8192)
                                var sum = 0L
                                var lastProgress = -1
                                var len = input.read(buffer)
                                while (len != -1) {
                                    output.write(buffer, 0, len)
                                    sum += len
                                    if (total > 0) {
                                        // The multiply happens in Long before the divide, so small
                                        // chunks still count. For example, total 2,000,000 and sum
                                        // 30,000 give 3,000,000 / 2,000,000 = 1, so 1% is
                                        // reported.
                                        val progress = (sum * 100 / total).toInt()
                                        // Each percent is reported once.
                                        if (progress != lastProgress) {
                                            lastProgress = progress
                                            listener.onProgress(progress)
                                        }
                                    }
                                    len = input.read(buffer)
                                }
                            }
                        }
                    }
                    // This runs after the streams and the response are closed, so the file is
                    // complete when the listener gets the path.
                    listener.onSuccess(dest.absolutePath)
                } catch (e: Exception) {
                    listener.onFailure(e)
                }
            }
        })
    }
}
