/*
 * Stand-in for MPAndroidChart's Highlight (the chart library is not served here). Renderers take
 * an array of them; nothing is highlighted here, so it holds nothing.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
}
