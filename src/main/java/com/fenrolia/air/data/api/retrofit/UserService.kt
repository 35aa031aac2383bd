/*
 * Declares the Retrofit calls for the user's account: profile, devices, position upload and
 * paging, feed items and details, general and notification settings, review state, app version
 * authorization, privacy policy, log upload and data export. Calls typed Call<Any> let Gson decode
 * whatever JSON returns into generic maps, lists or primitives, so their callers get no typed
 * result.
 */
package com.fenrolia.air.data.api.retrofit

import com.fenrolia.air.data.api.retrofit.json.Device
import com.fenrolia.air.data.api.retrofit.json.Feed
import com.fenrolia.air.data.api.retrofit.json.FeedData
import com.fenrolia.air.data.api.retrofit.json.LogFile
import com.fenrolia.air.data.api.retrofit.json.NotificationsSettings
import com.fenrolia.air.data.api.retrofit.json.PositionsRequest
import com.fenrolia.air.data.api.retrofit.json.PositionsResponse
import com.fenrolia.air.data.api.retrofit.json.PrivacyPolicy
import com.fenrolia.air.data.api.retrofit.json.ReviewBody
import com.fenrolia.air.data.api.retrofit.json.ReviewStatus
import com.fenrolia.air.data.api.retrofit.json.Settings
import com.fenrolia.air.data.api.retrofit.json.UserInfo
import com.fenrolia.air.data.api.retrofit.json.VersionAuthorization

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserService {

    @GET("user")
    fun getUserInfo(): Call<UserInfo>

    @PATCH("user")
    fun updateUserInfo(@Body userInfo: UserInfo): Call<UserInfo>

    @PUT("user/device")
    fun createOrUpdateDevice(@Body device: Device)
            : Call<Device>

    @HTTP(path = "user/device", method="DELETE", hasBody = true)
    fun deleteDevice(@Body device: Device)
            : Call<Any>

    /**
     * Both parameters are non-null, so both always appear in the query string, unlike the feed
     * calls below.
     */
    @GET("user/positions")
    fun getPositions(
            @Query("last_update") last_update: Long,
            @Query("offset") offset: Int)
            : Call<PositionsResponse>

    /**
     * Retrofit drops any query parameter whose value is null, so passing null for both requests
     * plain user/feed.
     */
    @GET("user/feed")
    fun getRecentlyUpdatedFeedItems(
            @Query("offset") offset: Int?,
            @Query("last_update") last_update: Long?)
            : Call<Feed>

    /**
     * Each null argument is left out, so start 100, end null, offset null and limit 20 send
     * user/feed/dates?start_date=100&limit=20.
     */
    @GET("user/feed/dates")
    fun getFeedItems(
            @Query("start_date") start: Long?,
            @Query("end_date") end: Long?,
            @Query("offset") offset: Int?,
            @Query("limit") limit: Int?)
            : Call<Feed>

    /**
     * The feed id fills {id}, so 7 requests user/feed/details/7.
     */
    @GET("user/feed/details/{id}")
    fun getFeedDetails(
            @Path("id") feedId: Long)
            : Call<FeedData>

    @POST("user/positions")
    fun addPositions(
            @Body positionsBody: PositionsRequest)
            : Call<Any>

    @POST("user/logs")
    fun addLogs(
            @Body file: LogFile)
            : Call<Any>

    @GET("user/settings")
    fun getSettings()
            : Call<Settings>

    @PUT("user/settings")
    fun updateSettings(
            @Body settings: Settings)
            : Call<Settings>

    @GET("user/settings/notifications")
    fun getNotificationsSettings()
            : Call<NotificationsSettings>

    @PUT("user/settings/notifications")
    fun updateNotificationsSettings(
            @Body settings: NotificationsSettings)
            : Call<NotificationsSettings>

    /**
     * The fixed app and type parameters stay in the path and Retrofit appends version after them,
     * so "2.1" yields user/review?app=AIR-REPORT&type=ANDROID&version=2.1.
     */
    @GET("user/review?app=AIR-REPORT&type=ANDROID")
    fun getReviewStatus(
            @Query("version") version: String)
            : Call<ReviewStatus>

    @POST("user/review")
    fun setReviewStatus(
            @Body body: ReviewBody)
            : Call<ReviewStatus>

    /**
     * build_number is appended after the fixed app and type parameters in the same way, so 45
     * yields ...&type=ANDROID&build_number=45.
     */
    @GET("user/device/version/authorize?app=AIR-REPORT&type=ANDROID")
    fun checkAppVersionAuthorization(
            @Query("build_number") buildNumber: Long)
            : Call<VersionAuthorization>

    /**
     * Only the app parameter is fixed here, and no query is added per call.
     */
    @GET("user/privacy?app=AIR-REPORT")
    fun getUserPrivacyPolicy()
            : Call<PrivacyPolicy>

    @PUT("user/privacy")
    fun updatePrivacyPolicy(
            @Body privacy: PrivacyPolicy)
            : Call<Any>

    /**
     * A GET with no parameters whose response body is decoded into a generic value.
     */
    @GET("user/export/data")
    fun requestDataExport()
            : Call<Any>
}
