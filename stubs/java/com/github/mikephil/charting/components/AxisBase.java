/*
 * Stand-in for MPAndroidChart's AxisBase (the chart library is not served here): the range of an
 * axis, taken from the data unless the caller fixes either end, its limit lines, and whether its
 * labels are drawn.
 */
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {

    private final List<LimitLine> limitLines = new ArrayList<>();
    private boolean drawLabels = true;
    private boolean customAxisMinimum;
    private boolean customAxisMaximum;
    private float axisMinimum;
    private float axisMaximum;

    /** Sets the range from the data's, keeping the ends that the caller fixed. */
    public void calculate(float dataMin, float dataMax) {
        if (!customAxisMinimum) {
            axisMinimum = dataMin;
        }
        if (!customAxisMaximum) {
            axisMaximum = dataMax;
        }
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    /** Fixes the lower end. */
    public void setAxisMinimum(float min) {
        customAxisMinimum = true;
        axisMinimum = min;
    }

    /** Lets the lower end follow the data again. */
    public void resetAxisMinimum() {
        customAxisMinimum = false;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** Fixes the upper end. */
    public void setAxisMaximum(float max) {
        customAxisMaximum = true;
        axisMaximum = max;
    }

    /** Lets the upper end follow the data again. */
    public void resetAxisMaximum() {
        customAxisMaximum = false;
    }

    /** No axis line is drawn here. */
    public void setDrawAxisLine(boolean enabled) {
    }

    /** No grid lines are drawn here. */
    public void setDrawGridLines(boolean enabled) {
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }
}
