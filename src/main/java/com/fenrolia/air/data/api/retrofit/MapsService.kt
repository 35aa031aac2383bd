/*
 * Declares one Retrofit GET that returns the hourly zone maps for the device given by device_key.
 */
package com.fenrolia.air.data.api.retrofit

import com.fenrolia.air.data.api.retrofit.json.CityMap

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface MapsService {

    @GET("maps/zone/hourly")
    fun getHourlyMaps(
            @Query("device_key") device_key: String
    ) : Call<List<CityMap>>

}
