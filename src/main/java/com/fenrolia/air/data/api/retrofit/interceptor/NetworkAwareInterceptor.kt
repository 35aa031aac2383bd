/*
 * Base class for interceptors that must know whether the device has an active network. It exposes
 * isConnected to subclasses and shares the cache header names they use.
 */
package com.fenrolia.air.data.api.retrofit.interceptor

import android.content.Context
import android.net.ConnectivityManager
import okhttp3.Interceptor

abstract class NetworkAwareInterceptor(context: Context) : Interceptor {

  private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

  /**
   * Queried on every read; no active network counts as disconnected.
   */
  protected val isConnected: Boolean
    get() {
      val networkInfo = connectivityManager.activeNetworkInfo
      return (networkInfo != null) && (networkInfo.isConnected)
    }

  companion object {
    const val HEADER_PRAGMA = "Pragma"
    const val HEADER_CACHE_CONTROL = "Cache-Control"
  }
}
