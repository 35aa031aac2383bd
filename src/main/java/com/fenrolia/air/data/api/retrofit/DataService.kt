/*
 * Declares three Retrofit GET calls that fetch the summary, overview and timezone for one
 * coordinate pair; each Call is built unsent and runs only when executed or enqueued.
 */
package com.fenrolia.air.data.api.retrofit

import com.fenrolia.air.data.api.retrofit.json.DataOverview
import com.fenrolia.air.data.api.retrofit.json.DataSummary
import com.fenrolia.air.data.api.retrofit.json.DataTimezone

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface DataService {

    /**
     * Both coordinates become query parameters, so 48.85 and 2.35 request
     * data/summary?latitude=48.85&longitude=2.35 relative to the base URL.
     */
    @GET("data/summary")
    fun getSummary(
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double)
            : Call<DataSummary>

    @GET("data/overview")
    fun getOverview(
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double)
            : Call<DataOverview>

    @GET("data/timezone")
    fun getTimezone(
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double)
            : Call<DataTimezone>
}
