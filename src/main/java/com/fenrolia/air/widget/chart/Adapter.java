/*
 * Abstract data source for one Scale, fixed at construction: the value range, the displayed time
 * window, and per-timestamp values plus upper and lower averages, any of which may be null.
 */
package com.fenrolia.air.widget.chart;

public abstract class Adapter {

    private Scale scale;

    public Adapter(Scale scale) {
        this.scale = scale;
    }

    public Scale getScale() {
        return scale;
    }

    public abstract float getMinimumValue();

    public abstract float getMaximumValue();

    public abstract long getDisplayedStartTime();

    public abstract long getDisplayedEndTime();

    public abstract Float getValue(long timestamp);

    public abstract Float getAverageUpperValue(long timestamp);

    public abstract Float getAverageLowerValue(long timestamp);
}
