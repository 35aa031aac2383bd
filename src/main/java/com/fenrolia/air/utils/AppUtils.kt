package com.fenrolia.air.utils

import android.appwidget.AppWidgetManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.google.firebase.auth.FirebaseAuthException
import com.fenrolia.air.data.auth.FirebaseAuthenticator

object AppUtils {
  /**
   * Returns a fixed literal, so it changes only when edited here.
   */
  @JvmStatic
  val version = "v3.2.00"

  /** Extra of the navigation item (a menu id) to open, in the application's deep link data. */
  const val EXTRA_NAV_ITEM = "com.fenrolia.air.EXTRA_NAV_ITEM"

  /** Asks each of the app's home-screen widget providers to update all its widgets. */
  @JvmStatic
  fun updateAppWidgets(context: Context) {
    val manager = AppWidgetManager.getInstance(context) ?: return
    manager.installedProviders.filter { it.provider.packageName == context.packageName }.forEach {
      context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(it.provider)
          .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, manager.getAppWidgetIds(it.provider)))
    }
  }

  /** The message of a Firebase Authentication error code, as the main version words it. */
  @JvmStatic
  fun getMessageFromFirebaseError(context: Context, errorCode: String): String =
      FirebaseAuthenticator.toErrorException(FirebaseAuthException(errorCode, errorCode)).error.getMessage(context)

  @JvmStatic
  fun copyToClipBoard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
  }
}
