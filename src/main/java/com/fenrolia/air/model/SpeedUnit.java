/*
 * Speed units the user can choose, stored by Gson as kmh or mph, each with a short label and a
 * longer description given as string resources.
 */
package com.fenrolia.air.model;

import com.google.gson.annotations.SerializedName;
import com.fenrolia.air.R;

public enum SpeedUnit {
    @SerializedName("kmh") KILOMETER_PER_HOUR(R.string.speed_km, R.string.speed_description_km),
    @SerializedName("mph") MILE_PER_HOUR(R.string.speed_mi, R.string.speed_description_mi);

    /**
     * Both fields hold Android string resource ids, not text.
     */
    private final int nameRes;
    private final int descriptionRes;

    SpeedUnit(int nameRes, int descriptionRes) {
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
