package com.fenrolia.air.model.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Device extends Object {

    public enum Type {
        @SerializedName("ANDROID") ANDROID,
        @SerializedName("IOS") IOS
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
}
