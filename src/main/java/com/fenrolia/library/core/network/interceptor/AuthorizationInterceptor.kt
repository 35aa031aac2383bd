/*
 * Adds an "Authorization: Bearer" header to each outgoing OkHttp request when authTokenRequest is
 * set and returns a non-null token; otherwise the request proceeds unchanged.
 */
package com.fenrolia.library.core.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor : Interceptor {

    var authTokenRequest: (() -> String)? = null

    override fun intercept(chain: Interceptor.Chain): Response = chain.request()
        .newBuilder()
        .apply { authTokenRequest?.invoke()?.let { token -> addHeader("Authorization", "Bearer $token") } }
        .build()
        .let { chain.proceed(it) }
}
