/*
 * Declares Retrofit calls to link, update, unlink and list the user's sensors, read firmware
 * properties for a device id, and download a file from any URL.
 */
package com.fenrolia.air.data.api.retrofit

import com.fenrolia.air.data.api.retrofit.json.Sensor
import com.fenrolia.air.data.api.retrofit.json.SensorProperties
import com.fenrolia.air.data.api.retrofit.json.SensorRequest

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface SensorService {

    @POST("user/sensor")
    fun linkSensor(@Body sensor: Sensor)
            : Call<ResponseBody>

    @PUT("user/sensor")
    fun updateSensor(@Body body: Sensor)
            : Call<ResponseBody>

    @HTTP(path = "user/sensor", method = "DELETE", hasBody = true)
    fun unlinkSensor(@Body body: Sensor)
            : Call<ResponseBody>

    @GET("user/sensor")
    fun getSensors()
            : Call<SensorRequest>

    @GET("sensor/properties")
    fun getFirmwareProperties(@Query("device_id") id: String)
            : Call<SensorProperties>

    @Streaming
    @GET
    fun downloadFile(@Url url: String)
            : Call<ResponseBody>
}
