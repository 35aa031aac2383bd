package com.fenrolia.library.chart.interfaces.datasets

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

/**
 * If either property is null, the line is drawn in its plain color.
 */
interface IGradientLineDataSet : ILineDataSet {
    /** Colors that form the gradient of the line */
    var gradientLineColors: IntArray?

    /** Y values at which the gradient colors are placed */
    var gradientLinePositions: FloatArray?
}
