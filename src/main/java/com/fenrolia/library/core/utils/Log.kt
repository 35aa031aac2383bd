/*
 * Sends each log call to every Logger in loggers. Each level has a message-only form and a form
 * that takes a Throwable, tag and format arguments, and all of them lead to processLog.
 */
package com.fenrolia.library.core.utils

import java.io.PrintWriter
import java.io.StringWriter

object Log {

    var loggers = ArrayList<Logger>()

    fun v(message: String, vararg args: Any?) = processLog(LogLevel.VERBOSE, null, null, message, *args)

    fun v(t: Throwable?, tag: String? = null, message: String? = null, vararg args: Any?) = processLog(LogLevel.VERBOSE, t, tag, message, *args)

    fun d(message: String, vararg args: Any?) = processLog(LogLevel.DEBUG, null, null, message, *args)

    fun d(t: Throwable?, tag: String? = null, message: String? = null, vararg args: Any?) = processLog(LogLevel.DEBUG, t, tag, message, *args)

    fun i(message: String, vararg args: Any?) = processLog(LogLevel.INFO, null, null, message, *args)

    fun i(t: Throwable?, tag: String? = null, message: String? = null, vararg args: Any?) = processLog(LogLevel.INFO, t, tag, message, *args)

    fun w(message: String, vararg args: Any?) = processLog(LogLevel.WARN, null, null, message, *args)

    fun w(t: Throwable?, tag: String? = null, message: String? = null, vararg args: Any?) = processLog(LogLevel.WARN, t, tag, message, *args)

    fun e(message: String, vararg args: Any?) = processLog(LogLevel.ERROR, null, null, message, *args)

    fun e(t: Throwable?, tag: String? = null, message: String? = null, vararg args: Any?) = processLog(LogLevel.ERROR, t, tag, message, *args)

    fun log(level: LogLevel, t: Throwable?, tag: String?, message: String?, vararg args: Any?) = processLog(level, t, tag, message, *args)

    private fun processLog(level: LogLevel, t: Throwable?, tag: String?, message: String?, vararg args: Any?) {
        for (logger in loggers) {
            // Entries below this logger's logLevel, as ordered by LogLevel's comparison, are
            // skipped. The message is then built separately for each logger.
            if (level < logger.logLevel) continue
            var logMessage = ""
            // String.format runs only when args are given, so a message containing a literal %
            // passes through unchanged when there are no args. A null message gives an empty
            // string.
            if (args.isNotEmpty() && message != null) {
                logMessage = String.format(message, *args)
            } else if (message != null) {
                logMessage = message
            }
            // The stack trace is printed into a string and appended on a new line, so an entry
            // with only a Throwable becomes a newline followed by the trace.
            t?.let {
                val sw = StringWriter(256)
                val pw = PrintWriter(sw, false)
                it.printStackTrace(pw)
                pw.flush()
                sw.toString()?.let {
                    logMessage += "\n$it"
                }
            }
            // Without an explicit tag, the logger's tag property supplies the caller's file and
            // line, taken from the current stack.
            logger.log(level, tag ?: logger.tag, logMessage)
        }
    }

}
