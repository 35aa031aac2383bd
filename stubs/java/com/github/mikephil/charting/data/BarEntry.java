/*
 * Stand-in for MPAndroidChart's BarEntry (the chart library is not served here): the entry of a
 * bar data set.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
