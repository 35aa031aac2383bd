/*
 * Maps weather condition strings in incoming JSON to constants through their SerializedName names,
 * and gives each condition the drawable resource of its icon.
 */
package com.fenrolia.air.model;

import com.google.gson.annotations.SerializedName;
import com.fenrolia.air.R;

public enum WeatherType {
    @SerializedName("clear-day") CLEAR_DAY(R.drawable.ic_weather_clear_day),
    @SerializedName("clear-night") CLEAR_NIGHT(R.drawable.ic_weather_clear_night),
    @SerializedName("cloudy") CLOUDY(R.drawable.ic_weather_cloudy),
    @SerializedName("fog") FOG(R.drawable.ic_weather_fog),
    @SerializedName("hail") HAIL(R.drawable.ic_weather_hail),
    @SerializedName("partly-cloudy-day") PARTLY_CLOUDY_DAY(R.drawable.ic_weather_partly_cloudy_day),
    @SerializedName("partly-cloudy-night") PARTLY_CLOUDY_NIGHT(R.drawable.ic_weather_partly_cloudy_night),
    @SerializedName("rain") RAIN(R.drawable.ic_weather_rain),
    @SerializedName("sleet") SLEET(R.drawable.ic_weather_sleet),
    @SerializedName("snow") SNOW(R.drawable.ic_weather_snow),
    @SerializedName("thunderstorm") THUNDERSTORM(R.drawable.ic_weather_thunderstorm),
    @SerializedName("tornado") TORNADO(R.drawable.ic_weather_tornado),
    /**
     * Gson maps a condition string that matches none of these names to null instead of failing.
     */
    @SerializedName("wind") WIND(R.drawable.ic_weather_wind);

    /**
     * Each constant owns exactly one icon; day and night variants are separate constants rather
     * than a flag.
     */
    private final int iconRes;

    WeatherType(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getIconResource() {
        return iconRes;
    }
}
