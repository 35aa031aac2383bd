/*
 * Adapts the domain LoggerManager to the Log utility: each level maps to the matching Log call,
 * and untagged throwables are also reported to the crash manager as non-fatal.
 */
package com.fenrolia.air.device.logger

import com.fenrolia.air.domain.manager.LoggerManager
import com.fenrolia.library.core.utils.Log

class AndroidLogger(private val crashManager: LoggerManager.CrashManager): LoggerManager {
    override fun log(message: String, level: LoggerManager.LogLevel) {
        // Swaps the argument order into the three-argument overload, passing no tag.
        log(level, message)
    }

    override fun log(level: LoggerManager.LogLevel, message: String, tag: String?) {
        when (level) {
            LoggerManager.LogLevel.VERBOSE ->  Log.v(null, tag = tag, message = message)
            LoggerManager.LogLevel.DEBUG ->  Log.d(null, tag = tag, message = message)
            LoggerManager.LogLevel.INFO ->  Log.i(null, tag = tag, message = message)
            LoggerManager.LogLevel.WARN ->  Log.w(null, tag = tag, message = message)
            LoggerManager.LogLevel.ERROR ->  Log.e(null, tag = tag, message = message)
        }
    }

    override val defaultLogLevel: LoggerManager.LogLevel = LoggerManager.LogLevel.DEBUG

    override fun log(throwable: Throwable, tag: String?) {
        Log.e(throwable, tag = tag)
    }

    override fun log(throwable: Throwable) {
        // Only this untagged overload reports to the crash manager; calling log(throwable, tag)
        // directly logs without reporting.
        log(throwable = throwable, tag = null)
        crashManager.reportNotFatalCrash(throwable)
    }
}
