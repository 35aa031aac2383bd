/*
 * Appends timestamped, tagged lines to one text file per day, named dd-MM-yyyy.txt, in the
 * external cache directory. Both methods lock the instance, which keeps appends whole and keeps
 * the shared SimpleDateFormat objects on one thread at a time.
 */
package com.fenrolia.library.core.utils

import android.content.Context
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CacheFileLogger(context: Context, logLevel: LogLevel = LogLevel.DEBUG) : Logger(logLevel) {

    private val cacheDir = context.externalCacheDir!!
    private val fileNameDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
    private val logDateFormat = SimpleDateFormat("E MMM dd yyyy 'at' hh:mm:ss:SSS aaa", Locale.ENGLISH)

    @Synchronized
    fun getFile() = File(cacheDir, fileNameDateFormat.format(Date()) + ".txt")

    @Synchronized
    override fun log(level: LogLevel, tag: String?, message: String) {
        getFile().appendText("[${logDateFormat.format(Date())}] (${tag ?: ""}) $message\n")
    }
}
