/*
 * Declares Retrofit GET calls for hourly forecast lists, daily forecast lists and an average. Each
 * takes the location as latitude and longitude query parameters, resolved against the client's
 * base URL.
 */
package com.fenrolia.air.network;

import com.fenrolia.air.model.json.Average;
import com.fenrolia.air.model.json.Forecast;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ForecastService {

    @GET("data/hourly")
    Call<List<Forecast>> hourly(@Query("latitude") double latitude, @Query("longitude") double longitude);

    @GET("data/daily")
    Call<List<Forecast>> daily(@Query("latitude") double latitude, @Query("longitude") double longitude);

    @GET("data/average")
    Call<Average> average(@Query("latitude") double latitude, @Query("longitude") double longitude);
}
