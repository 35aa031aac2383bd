/*
 * Temperature units, serialized by Gson as C or F, each pairing a short label string resource with
 * a longer description resource.
 */
package com.fenrolia.air.model;

import com.google.gson.annotations.SerializedName;
import com.fenrolia.air.R;

public enum TemperatureUnit {
    @SerializedName("C") CELSIUS(R.string.temperature_celsius, R.string.temperature_description_celsius),
    @SerializedName("F") FAHRENHEIT(R.string.temperature_fahrenheit, R.string.temperature_description_fahrenheit);

    /**
     * These resource ids become text only when resolved through an Android Context.
     */
    private final int nameRes;
    private final int descriptionRes;

    TemperatureUnit(int nameRes, int descriptionRes) {
        this.nameRes = nameRes;
        this.descriptionRes = descriptionRes;
    }

    public int getNameResource() {
        return nameRes;
    }

    public int getDescriptionResource() {
        return descriptionRes;
    }
}
