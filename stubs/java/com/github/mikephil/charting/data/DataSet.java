/*
 * Stand-in for MPAndroidChart's DataSet (the chart library is not served here): a labelled list
 * of entries with their colours, keeping the minimum and maximum of their x and y.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    protected List<T> mValues;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private float xMin = Float.MAX_VALUE;
    private float xMax = -Float.MAX_VALUE;
    private float yMin = Float.MAX_VALUE;
    private float yMax = -Float.MAX_VALUE;

    /** The list is kept, not copied: entries added later go into it. */
    public DataSet(List<T> values, String label) {
        mValues = values == null ? new ArrayList<>() : values;
        this.label = label;
        // One colour until the caller sets its own
        colors.add(Color.GRAY);
        for (T entry : mValues) {
            include(entry);
        }
    }

    public String getLabel() {
        return label;
    }

    public boolean addEntry(T entry) {
        mValues.add(entry);
        include(entry);
        return true;
    }

    private void include(T entry) {
        xMin = Math.min(xMin, entry.getX());
        xMax = Math.max(xMax, entry.getX());
        yMin = Math.min(yMin, entry.getY());
        yMax = Math.max(yMax, entry.getY());
    }

    /** The list is kept, so colours added later go into it. */
    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void addColor(int color) {
        colors.add(color);
    }

    @Override
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    /** Values are never written on the chart here. */
    public void setDrawValues(boolean enabled) {
    }

    /** Entries carry no icons here. */
    public void setDrawIcons(boolean enabled) {
    }

    /** Gives another data set this one's colours. */
    protected void copy(DataSet<?> dataSet) {
        dataSet.colors = new ArrayList<>(colors);
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    /** Nothing hides a data set here. */
    @Override
    public boolean isVisible() {
        return true;
    }

    /** Every data set is drawn against the left axis here. */
    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return YAxis.AxisDependency.LEFT;
    }
}
