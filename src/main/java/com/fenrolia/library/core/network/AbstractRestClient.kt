/*
 * Builds two Retrofit clients that share one OkHttp setup: Gson conversion, 60-second connect and
 * read timeouts, and header-level logging. createService uses the plain client, while
 * createAuthService uses the one that also passes requests through the authorization interceptor.
 * The interceptors are single shared objects, so a later logLevel change affects both clients and
 * an authTokenRequest change affects the authorized one.
 */
package com.fenrolia.library.core.network

import com.google.gson.Gson
import com.fenrolia.library.core.network.interceptor.AuthorizationInterceptor
import com.fenrolia.library.core.utils.Log
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class AbstractRestClient(
	val baseUrl: String,
	val gson: Gson = Gson(),
	onBuilder: ((OkHttpClient.Builder) -> Unit)? = null
) {
	
	private val authInterceptor = AuthorizationInterceptor()
	
	private val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
		override fun log(message: String) {
			Log.i(t = null, tag = "RestClient", message = message)
		}
	}).apply {
		level = HttpLoggingInterceptor.Level.HEADERS
	}
	
	private val defaultClient: Retrofit
	private val authClient: Retrofit
	
	var authTokenRequest
		get() = authInterceptor.authTokenRequest
		set(value) {
			authInterceptor.authTokenRequest = value
		}
	
	var logLevel: HttpLoggingInterceptor.Level
		get() = loggingInterceptor.level
		set(value) {
			loggingInterceptor.level = value
		}
	
	init {
		val httpClient = OkHttpClient.Builder()
			.connectTimeout(60, TimeUnit.SECONDS)
			.readTimeout(60, TimeUnit.SECONDS)
			.addInterceptor(loggingInterceptor)
		
		// Runs before either client is built, so anything the caller configures applies to both
		// clients.
		onBuilder?.invoke(httpClient)
		
		val retrofitClient = Retrofit.Builder()
			.baseUrl(baseUrl)
			.addConverterFactory(GsonConverterFactory.create(gson))
			.client(httpClient.build())
		
		defaultClient = retrofitClient.build()
		
		// Adds the auth interceptor after the logging one on the same builder; defaultClient was
		// built earlier and does not get it.
		authClient = retrofitClient.client(
			httpClient
				.addInterceptor(authInterceptor)
				.build()
		).build()
	}
	
	fun <S> createService(serviceClass: Class<S>): S =
		defaultClient.create(serviceClass)
	
	fun <S> createAuthService(serviceClass: Class<S>): S =
		authClient.create(serviceClass)
	
}
