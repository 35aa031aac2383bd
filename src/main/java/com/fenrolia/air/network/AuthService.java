/*
 * Declares the Retrofit calls that get an access token by logging in or registering, and the call
 * that requests a user migration. Each method returns a Call that sends nothing until it is
 * executed or enqueued.
 */
package com.fenrolia.air.network;

import com.fenrolia.air.model.json.AuthCredential;
import com.fenrolia.air.model.json.MigrateRequest;
import com.fenrolia.air.model.json.RegisterRequest;
import com.fenrolia.air.model.json.Token;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthService {

    @POST("user/token")
    Call<Token> token(@Body AuthCredential authCredential);

    @POST("user/migration")
    Call<com.fenrolia.air.model.json.Object> migration(@Body MigrateRequest migrateRequest);

    @POST("user/register")
    Call<Token> register(@Body RegisterRequest registerRequest);
}
