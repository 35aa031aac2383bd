/*
 * Zoom levels ordered finest to coarsest for pinch stepping; each pairs a time step, in timestamp
 * units, with its length in dp, and 16 steps make one chart item.
 */
package com.fenrolia.air.widget.chart;

public enum Scale {
    DAY(3600, 15),
    WEEK(2 * 3600, 10),
    MONTH(2 * 24 * 3600, 10);

    private final long timeInterval;
    private final int lengthInterval;

    Scale(long timeInterval, int lengthInterval) {
        this.timeInterval = timeInterval;
        this.lengthInterval = lengthInterval;
    }

    public int getLengthInterval() {
        return lengthInterval;
    }

    public long getTimeInterval() {
        return timeInterval;
    }

}
