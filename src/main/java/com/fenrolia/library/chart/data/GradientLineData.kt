/*
 * Line chart data built only from gradient data sets, given as a list or as varargs.
 */
package com.fenrolia.library.chart.data

import com.github.mikephil.charting.data.LineData
import com.fenrolia.library.chart.interfaces.datasets.IGradientLineDataSet

class GradientLineData : LineData {
    constructor(dataSets: List<IGradientLineDataSet>) : super(dataSets)
    constructor(vararg dataSet: IGradientLineDataSet) : this(dataSet.asList())
}
