/*
 * Stand-in for MPAndroidChart's LineDataSet (the chart library is not served here). Only the
 * project's own subclass is made, which also supplies the copy.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public abstract class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    /** A new data set with copies of the entries and the same settings. */
    public abstract DataSet<Entry> copy();
}
