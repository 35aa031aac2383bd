/*
 * Extends the chart library's bar data with a flag saying whether a highlighted bar is drawn and
 * that bar's width.
 */
package com.fenrolia.air.utils.view.chart

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

open class RoundedBarChartData(dataSets: List<IBarDataSet>) : BarData(dataSets) {

    constructor(vararg dataSet: IBarDataSet) : this(dataSet.toList())

    var isHighlightedBarDrawn = false
    var barWidthHighlighted = 1f
}
