/*
 * Defines pollution index levels, each with name, description, color and cloud image resources and
 * the lowest index value it covers. valueOf walks the constants in declaration order, so the
 * levels after UNDEFINED must stay sorted by ascending value.
 */
package com.fenrolia.air.model;

import com.fenrolia.air.R;

public enum PlumeAQI {
    /**
     * Holds -1 for every resource and for its value, and is what valueOf returns for readings
     * below zero.
     */
    UNDEFINED(-1, -1, -1, -1, -1.0d),
    LOW(R.string.plume_aqi_name_low, R.string.plume_aqi_description_low, R.color.plume_aqi_fresh, R.drawable.ic_cloud_level_1, 0d),
    MODERATE(R.string.plume_aqi_name_moderate, R.string.plume_aqi_description_moderate, R.color.plume_aqi_moderate, R.drawable.ic_cloud_level_2, 20d),
    HIGH(R.string.plume_aqi_name_high, R.string.plume_aqi_description_high, R.color.plume_aqi_high, R.drawable.ic_cloud_level_3, 50d),
    VERY_HIGH(R.string.plume_aqi_name_very_high, R.string.plume_aqi_description_very_high, R.color.plume_aqi_very_high, R.drawable.ic_cloud_level_4, 100d),
    EXCESSIVE(R.string.plume_aqi_name_excessive, R.string.plume_aqi_description_excessive, R.color.plume_aqi_excessive, R.drawable.ic_cloud_level_5, 150d),
    EXTREME(R.string.plume_aqi_name_extreme, R.string.plume_aqi_description_extreme, R.color.plume_aqi_extreme, R.drawable.ic_cloud_level_6, 200d),
    AIRPOCALYPSE(R.string.plume_aqi_name_airpocalypse, R.string.plume_aqi_description_airpocalypse, R.color.plume_aqi_airpocalypse, R.drawable.ic_cloud_level_7, 300d);

    private final int nameRes;
    private final int descriptionRes;
    private final int colorRes;
    private final int cloudRes;
    private final double value;

    PlumeAQI(int nameRes, int descriptionRes, int colorRes, int cloudRes, double value) {
        this.nameRes = nameRes;
        this.descriptionRes = descriptionRes;
        this.colorRes = colorRes;
        this.cloudRes = cloudRes;
        this.value = value;
    }

    public int getNameResource() {
        return nameRes;
    }

    public int getDescriptionResource() {
        return descriptionRes;
    }

    public int getColorResource() {
        return colorRes;
    }

    public int getCloudResource() {
        return cloudRes;
    }

    public double getValue() {
        return value;
    }

    // Returns the level whose range contains the value, the upper bound belonging to the lower level
    public static PlumeAQI valueOf(double value) {
        if (value < LOW.value) {
            return UNDEFINED;
        }
        PlumeAQI[] values = values();
        // The scan starts at the level after LOW, and the first level whose value reaches the
        // reading returns the level before it. A reading of 35 stops at HIGH (50) and yields
        // MODERATE, while 0 stops at MODERATE (20) and yields LOW.
        for (int i = LOW.ordinal() + 1; i < values.length; ++ i) {
            if (value <= values[i].value) {
                return values[i - 1];
            }
        }
        // Only readings above 300 reach this line, and so does NaN, since it fails every
        // comparison.
        return AIRPOCALYPSE;
    }
}
