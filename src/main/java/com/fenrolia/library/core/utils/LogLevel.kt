package com.fenrolia.library.core.utils

import android.util.Log

/**
 * Ordered from the most to the least verbose, so a logger skips every level below its own.
 */
enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR;

    fun toAndroidLogLevel(): Int = when (this) {
        VERBOSE -> Log.VERBOSE
        DEBUG -> Log.DEBUG
        INFO -> Log.INFO
        WARN -> Log.WARN
        ERROR -> Log.ERROR
    }
}
