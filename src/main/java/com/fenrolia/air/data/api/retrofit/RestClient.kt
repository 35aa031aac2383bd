/*
 * Builds the app's Retrofit client on AbstractRestClient. Its Gson instance handles every
 * java.util.Date field through DateTypeAdapter, and the lambda configures the HTTP client builder
 * it receives.
 */
package com.fenrolia.air.data.api.retrofit

import android.content.Context

import com.google.gson.GsonBuilder
import com.fenrolia.air.data.api.retrofit.converter.DateTypeAdapter
import com.fenrolia.air.data.api.retrofit.interceptor.AppInfoInterceptor
import com.fenrolia.air.data.api.retrofit.interceptor.CacheInterceptor
import com.fenrolia.air.data.api.retrofit.interceptor.OfflineCacheInterceptor
import com.fenrolia.air.data.api.retrofit.interceptor.UserAgentInterceptor
import com.fenrolia.library.core.network.AbstractRestClient

import java.io.File
import java.util.Date

import okhttp3.Cache

/**
 * Wrapper of retrofit client
 */
class RestClient(context: Context, baseUrl: String, appInfo: AppInfo) : AbstractRestClient(
        baseUrl,
        GsonBuilder()
                .registerTypeAdapter(Date::class.java, DateTypeAdapter)
                .create(),
        {
            /**
             * Interceptors added with addInterceptor run in this order around the whole call,
             * cache hits included, while the network interceptor below runs only for requests that
             * actually reach the server.
             */
            it.addInterceptor(OfflineCacheInterceptor(context))
            it.addNetworkInterceptor(CacheInterceptor(context))
            it.addInterceptor(UserAgentInterceptor("%s Android %s".format(appInfo.packageName, appInfo.osVersion)))
            it.addInterceptor(AppInfoInterceptor(appInfo))

            /**
             * 50 * 1024 * 1024 is 52,428,800 bytes; if the Cache constructor throws, null is
             * passed on and responses are not cached at all.
             */
            val cache = try {
                Cache(File(context.cacheDir, "http-cache"), 50 * 1024 * 1024) // 50 Mb
            } catch (e: Exception) {
                null
            }

            it.cache(cache)
        }
)
