/*
 * Lists the activities the app rates, each with a name string and an icon drawable; the
 * SerializedName values are the strings Gson reads and writes for them.
 */
package com.fenrolia.air.model;

import com.google.gson.annotations.SerializedName;
import com.fenrolia.air.R;

public enum Activity {

    /**
     * ActivityHelper keeps one limit row per constant, so a new constant needs a row there, or
     * matrix.get returns null and the lookup fails.
     */
    @SerializedName("running") OUTDOOR_SPORTS(R.string.activity_outdoor_sports, R.drawable.ic_activity_sport),
    @SerializedName("cycling") CYCLING(R.string.activity_cycling, R.drawable.ic_activity_cycling),
    @SerializedName("baby") SENSITIVE_PEOPLE(R.string.activity_sensitive_people, R.drawable.ic_activity_sensitive_people),
    @SerializedName("eatingout") EATING_OUTSIDE(R.string.activity_eating_outside, R.drawable.ic_activity_eating_outside);

    private final int nameResource;
    private final int iconResource;

    Activity(int nameResource, int iconResource) {
        this.nameResource = nameResource;
        this.iconResource = iconResource;
    }

    public int getNameResource() {
        return nameResource;
    }

    public int getIconResource() {
        return iconResource;
    }
}
