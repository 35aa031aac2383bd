/*
 * Gson data holder describing this device and app; public fields are filled by callers and their
 * names become JSON keys.
 */
package com.fenrolia.air.data.api.retrofit.json;

import android.os.Build;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Device {

    /**
     * Read from the platform once at class load; the model field is not filled from it.
     */
    public static final String MODEL = Build.MODEL;

    public enum Type {
        @SerializedName("ANDROID") ANDROID,
        @SerializedName("IOS") IOS
    }

    public enum AppType {
        /**
         * Gson writes this constant as "AIR-REPORT", with a hyphen.
         */
        @SerializedName("AIR-REPORT") AIR_REPORT
    }

    public Device.Type type;

    @Expose
    public String key;

    @Expose
    public String password;

    public String country;

    public String locale;

    public String version;

    public String firmware_version;
    
    public String notification_token;
    
    public String timezone;

    public String model;

    public AppType app;
}
