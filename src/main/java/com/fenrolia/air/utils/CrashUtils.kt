/*
 * Acts as the app's crash manager by forwarding non-fatal exceptions and log messages to
 * Crashlytics. The getter calls Crashlytics.getInstance() on every access.
 */
package com.fenrolia.air.utils

import com.crashlytics.android.Crashlytics
import com.fenrolia.air.domain.manager.LoggerManager
import com.fenrolia.library.core.utils.LogLevel
import com.fenrolia.library.core.utils.Logger

object CrashUtils : LoggerManager.CrashManager {
  private val instance: Crashlytics
    get() = Crashlytics.getInstance()

  override fun reportNotFatalCrash(throwable: Throwable) {
    instance.core.logException(throwable)
  }

  /**
   * Each message goes to Crashlytics with its level converted by toAndroidLogLevel.
   */
  val logger = object : Logger(LogLevel.INFO) {
    override fun log(level: LogLevel, tag: String?, message: String) {
      instance.core.log(level.toAndroidLogLevel(), tag, message)
    }
  }
}
