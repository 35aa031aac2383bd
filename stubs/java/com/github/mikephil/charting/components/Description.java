/*
 * Stand-in for MPAndroidChart's Description (the chart library is not served here). No
 * description is drawn here.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
