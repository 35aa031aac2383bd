/*
 * OkHttp interceptor that copies each outgoing request and adds the app's version name and version
 * code from appInfo. It also adds fixed app-name and platform headers before passing the request
 * down the chain.
 */
package com.fenrolia.air.data.api.retrofit.interceptor

import com.fenrolia.air.data.api.retrofit.AppInfo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * appInfo is mutable and read on every call, so replacing it changes the headers sent with later
 * requests.
 */
class AppInfoInterceptor(var appInfo: AppInfo) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // header() replaces any value already set under the same name rather than adding a second
        // one.
        val newRequest = chain.request().newBuilder()
                .header(HEADER_APP_VERSION, appInfo.versionName)
                .header(HEADER_APP_VERSION_CODE, appInfo.versionCode.toString())
                .header(HEADER_APP_NAME, "PLUME")
                .header(HEADER_PLATFORM, "ANDROID")
                .build()

        return chain.proceed(newRequest)
    }

    companion object {
        private const val HEADER_APP_VERSION = "X-APP-VERSION"
        private const val HEADER_APP_VERSION_CODE = "X-APP-VERSION-CODE"
        private const val HEADER_APP_NAME = "X-APP-NAME"
        private const val HEADER_PLATFORM = "X-PLATFORM"
        private const val HEADER_USER_DEBUG = "X-USER-DEBUG"
    }
}
