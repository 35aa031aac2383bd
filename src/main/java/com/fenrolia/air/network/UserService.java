/*
 * Declares the Retrofit calls for the user's device registration, settings, notification settings,
 * profile and saved locations. The Settings type here is the JSON model, not the Realm object.
 */
package com.fenrolia.air.network;

import com.fenrolia.air.data.api.retrofit.json.Device;
import com.fenrolia.air.model.json.Location;
import com.fenrolia.air.model.json.NotificationSettings;
import com.fenrolia.air.model.json.Settings;
import com.fenrolia.air.model.json.UserInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserService {

    @PUT("user/device")
    Call<Void> createOrUpdateDevice(@Body Device device);

    @GET("user/settings")
    Call<Settings> getSettings();

    @PUT("user/settings")
    Call<Settings> createOrUpdateSettings(@Body Settings settings);

    @GET("user/settings/notifications")
    Call<NotificationSettings> getNotificationSettings();

    @PUT("user/settings/notifications")
    Call<NotificationSettings> createOrUpdateNotificationSettings(@Body NotificationSettings notificationSettings);

    @PATCH("user")
    Call<UserInfo> updateUserInfo(@Body UserInfo userInfo);

    @GET("user/locations")
    Call<List<Location>> getLocations();

    @POST("user/location")
    Call<Location> createLocation(@Body Location location);

    /**
     * The id is substituted into the path, so 42 yields user/location/42.
     */
    @DELETE("user/location/{id}")
    Call<Void> deleteLocation(@Path("id") long id);

    @HTTP(method = "DELETE", path = "user/device", hasBody = true)
    Call<Void> deleteDevice(@Body Device device);
}
