/*
 * Writes log messages to logcat at the level's Android priority, sending assert-level output
 * through Log.wtf. Messages of maxMessageLength characters or more are split at newlines, and any
 * line still too long is cut into chunks of at most maxMessageLength, each logged separately.
 */
package com.fenrolia.library.core.utils

import android.util.Log

class AndroidLogger(private val maxMessageLength: Int = 40000) : Logger(LogLevel.VERBOSE) {
    override fun log(level: LogLevel, tag: String?, message: String) {
        val priority = level.toAndroidLogLevel()

        if (message.length < maxMessageLength) {
            if (priority == Log.ASSERT){
                Log.wtf("Logger", "$tag $message")
            }
            else{
                Log.println(priority, "Logger", "($tag) $message")
            }
        }
        else {
            // Split by line
            val length = message.length
            var i = 0
            while (i < length) {
                var newline = message.indexOf('\n', i)
                newline = if (newline != -1) newline else length
                while (true) {
                    // With the default 40000, a 90000-character line logs as pieces of 40000,
                    // 40000 and 10000 characters; the last piece reaches the newline and breaks
                    // out of the loop.
                    val end = Math.min(newline, i + maxMessageLength)
                    val part = message.substring(i, end)
                    if (priority == Log.ASSERT){
                        Log.wtf(tag, part)
                    }
                    else{
                        Log.println(priority, tag, part)
                    }
                    if (end >= newline) {
                        break
                    }
                    i = end
                }
                i = newline + 1
            }
        }
    }
}
