/*
 * Declares the two Retrofit POST calls that return a Token: register sends a RegisterRequest and
 * token sends an AuthCredential, each serialized as the JSON request body.
 */
package com.fenrolia.air.data.api.retrofit

import com.fenrolia.air.data.api.retrofit.json.AuthCredential
import com.fenrolia.air.data.api.retrofit.json.RegisterRequest
import com.fenrolia.air.data.api.retrofit.json.Token

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthService {

    @POST("user/register")
    fun register(@Body requestBody: RegisterRequest) : Call<Token>

    @POST("user/token")
    fun token(@Body credential: AuthCredential) : Call<Token>
}
