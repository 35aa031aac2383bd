/*
 * Stand-in for MPAndroidChart's IDataSet (the chart library is not served here): what charts and
 * renderers read of a data set.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    boolean isVisible();

    /** The colour of the entry at index; colours repeat when there are fewer than entries. */
    int getColor(int index);

    YAxis.AxisDependency getAxisDependency();
}
