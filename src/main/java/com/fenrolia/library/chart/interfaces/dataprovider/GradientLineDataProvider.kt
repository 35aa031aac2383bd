/*
 * Marks a line data provider that GradientLineRenderer can draw from.
 */
package com.fenrolia.library.chart.interfaces.dataprovider

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider

interface GradientLineDataProvider : LineDataProvider
