package com.fenrolia.air.data.api.retrofit.interceptor

import android.content.Context
import com.fenrolia.air.domain.functional.Error
import com.fenrolia.air.domain.functional.ErrorException
import com.fenrolia.library.core.network.HttpCode
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * Without a connection, answers from the HTTP cache instead of the network, accepting copies up to
 * eight hours past freshness; a call that the cache cannot answer fails as
 * NetworkConnectionInterceptor fails it, with NETWORK_NOT_REACHABLE.
 */
class OfflineCacheInterceptor(context: Context) : NetworkAwareInterceptor(context) {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (isConnected) return chain.proceed(chain.request())

        val response = chain.proceed(chain.request()
                .newBuilder()
                .cacheControl(CacheControl.Builder()
                        .onlyIfCached()
                        .maxStale(8, TimeUnit.HOURS)
                        .build())
                .build())

        // OkHttp answers 504 itself when only the cache may answer and it holds nothing.
        if (response.code == HttpCode.TIMEOUT.code) {
            response.close()
            throw ErrorException(Error.NETWORK_NOT_REACHABLE)
        }
        return response
    }
}
