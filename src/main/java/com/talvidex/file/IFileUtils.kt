package com.talvidex.file

import android.content.Context
import java.io.File

/**
 * Hands out files in the app's own external files dir, or the internal files dir when external
 * storage is not available. init must run first; MyApplication calls it in onCreate.
 */
class IFileUtils private constructor() {

    companion object {
        private val utils by lazy { IFileUtils() }

        fun getInstance(): IFileUtils = utils
    }

    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /**
     * Only builds the File; nothing is created or deleted on disk.
     */
    fun createFileByName(name: String): File {
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        return File(dir, name)
    }
}
