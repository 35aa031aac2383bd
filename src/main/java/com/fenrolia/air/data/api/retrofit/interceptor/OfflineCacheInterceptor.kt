package com.fenrolia.air.data.api.retrofit.interceptor

import android.content.Context
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * Without a connection, asks for the cached answer instead of the network, accepting copies up to
 * eight hours past freshness; OkHttp answers 504 when the cache holds none.
 */
class OfflineCacheInterceptor(context: Context) : NetworkAwareInterceptor(context) {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        if (!isConnected) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.Builder()
                            .onlyIfCached()
                            .maxStale(8, TimeUnit.HOURS)
                            .build())
                    .build()
        }

        return chain.proceed(request)
    }
}
