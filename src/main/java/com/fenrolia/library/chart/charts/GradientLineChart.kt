/*
 * A line chart whose data is GradientLineData and whose drawing is done by GradientLineRenderer,
 * so each line can carry a vertical color gradient. The chart itself is the provider the renderer
 * reads transformers and data from.
 */
package com.fenrolia.library.chart.charts

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.data.LineData
import com.fenrolia.library.chart.data.GradientLineData
import com.fenrolia.library.chart.interfaces.dataprovider.GradientLineDataProvider
import com.fenrolia.library.chart.renderer.GradientLineRenderer

class GradientLineChart : BarLineChartBase<GradientLineData>, GradientLineDataProvider {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLineData(): LineData = mData

    override fun init() {
        super.init()
        // This must come after super.init(), which installs the default renderer that this line
        // replaces.
        mRenderer = GradientLineRenderer(this, mAnimator, mViewPortHandler)
    }
}
