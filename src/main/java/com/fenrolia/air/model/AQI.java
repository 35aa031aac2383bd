package com.fenrolia.air.model;

import com.google.gson.annotations.SerializedName;
import com.fenrolia.air.R;

/**
 * The AQI scales a value can be shown in. Exchanged under the same names as the server's
 * aqi_type ("pi", "aqi", "caqi", "aqi_cn", "aqi_ad"); PLUME is the default.
 */
public enum AQI {
    @SerializedName("pi") PLUME(R.string.pi_name),
    @SerializedName("aqi") US(R.string.aqi_name),
    @SerializedName("caqi") EU(R.string.caqi_name),
    @SerializedName("aqi_cn") CN(R.string.aqi_cn_name),
    @SerializedName("aqi_ad") AD(R.string.aqi_ad_name);

    private final int nameRes;

    AQI(int nameRes) {
        this.nameRes = nameRes;
    }

    public int getNameResource() {
        return nameRes;
    }
}
