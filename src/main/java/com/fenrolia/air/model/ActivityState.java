/*
 * The three ratings ActivityHelper.getState can return, each carrying the color resource used to
 * show it.
 */
package com.fenrolia.air.model;

import com.fenrolia.air.R;

public enum ActivityState {
    GOOD(R.color.activity_state_good),
    CAREFUL(R.color.activity_state_careful),
    AVOID(R.color.activity_state_avoid);

    private final int colorRes;

    ActivityState(int colorRes) {
        this.colorRes = colorRes;
    }

    public int getColorResource() {
        return colorRes;
    }

}
