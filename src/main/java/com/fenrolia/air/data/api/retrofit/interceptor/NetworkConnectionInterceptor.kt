package com.fenrolia.air.data.api.retrofit.interceptor

import android.content.Context
import com.fenrolia.air.domain.functional.Error
import com.fenrolia.air.domain.functional.ErrorException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network Connection Interceptor which is checking if the internet connection is available before making the request
 */
class NetworkConnectionInterceptor(context: Context) : NetworkAwareInterceptor(context) {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Fails without touching the network, so callers get ErrorException with
        // NETWORK_NOT_REACHABLE instead of an OkHttp failure.
        if (!isConnected) throw ErrorException(Error.NETWORK_NOT_REACHABLE)
        return chain.proceed(chain.request())
    }
}
