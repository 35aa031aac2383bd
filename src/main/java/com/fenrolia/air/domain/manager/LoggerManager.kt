/*
 * Logging contract with overloads for messages and throwables, an optional tag and a default
 * level, plus a separate reporter for non-fatal errors.
 */
package com.fenrolia.air.domain.manager

interface LoggerManager {

    val defaultLogLevel: LogLevel

    fun log(message: String, level: LogLevel)

    fun log(level: LogLevel, message: String, tag: String? = null)

    fun log(throwable: Throwable, tag: String?)

    fun log(throwable: Throwable)

    enum class LogLevel {
        VERBOSE,
        DEBUG,
        INFO,
        WARN,
        ERROR
    }

    interface CrashManager {
        fun reportNotFatalCrash(throwable: Throwable)
    }
}
