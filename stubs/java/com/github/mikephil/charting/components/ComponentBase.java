/*
 * Stand-in for MPAndroidChart's ComponentBase (the chart library is not served here): what axes,
 * legend, description and limit lines share.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {

    private boolean enabled = true;
    private float yOffset;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** In pixels. */
    public float getYOffset() {
        return yOffset;
    }

    /** In dp. */
    public void setYOffset(float offset) {
        yOffset = Utils.convertDpToPixel(offset);
    }
}
