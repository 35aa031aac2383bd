package com.fenrolia.air.data.api.retrofit.interceptor

import android.content.Context
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * It overrides response cache header to make sure we can receive our specific response cache.
 */
class CacheInterceptor(context: Context) : NetworkAwareInterceptor(context) {

    override fun intercept(chain: Interceptor.Chain): Response {

        // Connectivity is checked after the response arrives, so the rewritten headers reflect the
        // network state at that moment.
        val response = chain.proceed(chain.request())

        val cacheControl: CacheControl

        // Online, max-age zero makes a stored copy stale at once; offline, max-stale allows
        // serving copies up to eight hours past freshness.
        if (isConnected) {
            cacheControl = CacheControl.Builder()
                    .maxAge(0, TimeUnit.SECONDS)
                    .build()
        } else {
            cacheControl = CacheControl.Builder()
                    .maxStale(8, TimeUnit.HOURS)
                    .build()
        }

        // Replace the server's cache headers with our own
        return response.newBuilder()
                .removeHeader(HEADER_PRAGMA)
                .removeHeader(HEADER_CACHE_CONTROL)
                .header(HEADER_CACHE_CONTROL, cacheControl.toString())
                .build()
    }
}
