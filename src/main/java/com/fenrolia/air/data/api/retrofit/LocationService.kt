/*
 * Declares the Retrofit calls for the user's saved locations: listing them by device key, fetching
 * the popular list, creating one, deleting by id, setting their priority order and updating the
 * device's own location. Priority and device updates return the resulting location list.
 */
package com.fenrolia.air.data.api.retrofit

import com.fenrolia.air.data.api.retrofit.json.Location
import com.fenrolia.air.data.api.retrofit.json.LocationAddRequest
import com.fenrolia.air.data.api.retrofit.json.LocationList

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LocationService {

    @GET("user/locations")
    fun getLocations(
        @Query("device_key") device_key: String)
            : Call<List<Location>>

    /**
     * The id fills {id}, so 12 targets user/location/12; the body comes back as a raw ResponseBody
     * with no JSON mapping, and whoever reads it must close it.
     */
    @DELETE("user/location/{id}")
    fun deleteLocation(
        @Path("id") id: Long)
            : Call<ResponseBody>

    @GET("user/locations/popular")
    fun getPopularLocations()
            : Call<List<Location>>

    @POST("user/locations/priority")
    fun setLocations(@Body locationList: LocationList)
            : Call<List<Location>>

    @PUT("user/device/location")
    fun updateDeviceLocation(
        @Body request: LocationAddRequest)
            : Call<List<Location>>

    @POST("user/location")
    fun createLocation(
        @Body request: LocationAddRequest)
            : Call<Location>

}
