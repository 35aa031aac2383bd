/*
 * Wraps another Adapter to expose the same data under a narrower displayed time window. Only the
 * displayed start and end answer from the stored window; values, upper and lower averages and the
 * min/max range come from the wrapped adapter, so every item shares one vertical range. ChartView
 * builds one per bound item with that item's slice.
 */
package com.fenrolia.air.widget.chart;

import androidx.annotation.NonNull;

class FixedAdapter extends Adapter {

    private Adapter adapter;
    private long displayedStartTime;
    private long displayedEndTime;

    FixedAdapter(@NonNull Adapter adapter, long displayedStartTime, long displayedEndTime) {
        super(adapter.getScale());
        this.adapter = adapter;
        this.displayedStartTime = displayedStartTime;
        this.displayedEndTime = displayedEndTime;
    }

    @Override
    public float getMinimumValue() {
        return adapter.getMinimumValue();
    }

    @Override
    public float getMaximumValue() {
        return adapter.getMaximumValue();
    }

    @Override
    public long getDisplayedStartTime() {
        return displayedStartTime;
    }

    @Override
    public long getDisplayedEndTime() {
        return displayedEndTime;
    }

    @Override
    public Float getValue(long timestamp) {
        return adapter.getValue(timestamp);
    }

    @Override
    public Float getAverageUpperValue(long timestamp) {
        return adapter.getAverageUpperValue(timestamp);
    }

    @Override
    public Float getAverageLowerValue(long timestamp) {
        return adapter.getAverageLowerValue(timestamp);
    }
}
