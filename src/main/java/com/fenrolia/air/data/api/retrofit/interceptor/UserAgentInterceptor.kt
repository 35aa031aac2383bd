/*
 * Puts the configured text in the User-Agent header of each request before passing it on. header()
 * replaces any existing value rather than adding a second one.
 */
package com.fenrolia.air.data.api.retrofit.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the given text as the User-Agent of every request.
 */
class UserAgentInterceptor(private val userAgent: String) : Interceptor {

    /**
     * The chain proceeds with a copy of the request; the original request is left unchanged.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
            chain.proceed(chain.request()
                    .newBuilder()
                    .header(HEADER_USER_AGENT, userAgent)
                    .build())

    companion object {
        private const val HEADER_USER_AGENT = "User-Agent"
    }
}
