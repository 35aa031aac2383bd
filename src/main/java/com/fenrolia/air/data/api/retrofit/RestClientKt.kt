/*
 * Extension helpers that turn Retrofit calls into results or ErrorException. tryExecute runs a
 * call synchronously and maps I/O failures to error codes, and accept can then be applied to the
 * returned Response to check its status code.
 */
@file:JvmName("RestClientKt")

package com.fenrolia.air.data.api.retrofit

import com.fenrolia.air.domain.functional.Error
import com.fenrolia.air.domain.functional.ErrorException
import com.fenrolia.library.core.network.HttpCode
import com.fenrolia.library.core.network.toHttpCode

import java.io.IOException
import java.net.UnknownHostException

import retrofit2.Call
import retrofit2.Response

fun <T> Call<T>.tryExecute() : Response<T> {

    try {
        return execute()
    }
    catch (e: IOException) {
        // An unknown host gives NETWORK_NOT_REACHABLE; any other I/O failure gives
        // NETWORK_SERVER_NOT_REACHABLE. Non-I/O exceptions pass through unchanged, and a Call can
        // be executed only once, so a retry needs clone().
        val error = when(e) {
            is UnknownHostException -> Error.NETWORK_NOT_REACHABLE
            else -> Error.NETWORK_SERVER_NOT_REACHABLE
        }

        throw ErrorException(error, cause = e)
    }
}

fun <T> Response<T>.accept(vararg codes: HttpCode) : Response<T> {

    // Branch order matters: an authentication rejection or a server error throws even if its code
    // is listed in codes. With no codes passed, every other status is rejected as GENERIC_UNKNOWN.
    return when(this.code().toHttpCode()) {

        // Auth token rejected
        HttpCode.BAD_AUTHENTICATION -> throw ErrorException(Error.AUTHENTICATION_TOKEN_INVALID)

        // Server-side errors
        HttpCode.INTERNAL_SERVER_ERROR,
        HttpCode.BAD_GATEWAY,
        HttpCode.TIMEOUT,
        HttpCode.UNAVAILABLE ->
            throw ErrorException(Error.NETWORK_SERVER_INTERNAL_ERROR)

        // Code not accepted
        !in codes ->
            throw ErrorException(Error.GENERIC_UNKNOWN, "Response $this")

        // Response code accepted
        else -> this
    }
}
