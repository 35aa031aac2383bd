/*
 * Stand-in for MPAndroidChart's Legend (the chart library is not served here). No legend is drawn
 * here.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
