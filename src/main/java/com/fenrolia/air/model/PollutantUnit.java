/*
 * Units for pollutant readings, serialized by Gson as aqi and raw.
 */
package com.fenrolia.air.model;

import com.google.gson.annotations.SerializedName;

public enum PollutantUnit {
    @SerializedName("aqi") AQI,
    @SerializedName("raw") PHYSICAL
}
