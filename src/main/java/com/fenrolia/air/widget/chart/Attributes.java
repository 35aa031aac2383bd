/*
 * Styling values read from ChartView's XML attributes and handed to each item view.
 */
package com.fenrolia.air.widget.chart;

class Attributes {
    int curbColor;
    float curbWidth;
    float dashCurbLength;
    float dashCurbInterval;
    int envelopeColor;
}
