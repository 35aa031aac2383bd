/*
 * Sensibility levels serialized as 0 to 2; ActivityHelper indexes its limits by reversed ordinal.
 */
package com.fenrolia.air.model;

import com.google.gson.annotations.SerializedName;

public enum Sensibility {
    @SerializedName("0") LOW,
    @SerializedName("1") NORMAL,
    @SerializedName("2") HIGH
}
