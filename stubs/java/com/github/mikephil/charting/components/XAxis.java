/*
 * Stand-in for MPAndroidChart's XAxis (the chart library is not served here): the horizontal
 * axis, with the size of its label band that its renderer computes.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    /** Height of the label band in pixels, set by the axis renderer. */
    public int mLabelHeight;

    /** The same for the labels as drawn; labels are not rotated here, so it equals mLabelHeight. */
    public int mLabelRotatedHeight;

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
