package com.fenrolia.library.core.utils

abstract class Logger(var logLevel: LogLevel) {

    abstract fun log(level: LogLevel, tag: String?, message: String)

    /** File name and line of the first stack frame outside the file of the top frame. */
    val tag: String
        get() {
            val stackTrace = Throwable().stackTrace
            // The Throwable is created here, so frame 0 is this getter. The check requires more
            // than CALL_STACK_INDEX frames.
            check(stackTrace.size > CALL_STACK_INDEX) { "Synthetic stacktrace didn't have enough elements: are you using proguard?" }
            return stackTrace.first { !it.fileName!!.contentEquals(stackTrace.first().fileName) }.run { "$fileName:$lineNumber" }
        }

    companion object {
        private const val CALL_STACK_INDEX = 3
    }
}
