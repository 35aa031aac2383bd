/*
 * Wraps a chart-library BarChart in a FrameLayout and sets it up as a horizontally scrolling
 * timeline with no zoom, a hidden y-axis and custom bar and x-axis renderers. Assigning data
 * resets the axis bounds, pads them by half the visible bar count so edge bars can reach the
 * centre, and then fixes the visible window width. After each render pass the renderer callback
 * posts updateSelectedMeasure, which reads the measure at the centre of the window and notifies
 * the listener only on change. A PollutionCursorView child, when present, turns on touch, takes
 * the time zone and pushes the chart down by its label height.
 */
package com.fenrolia.air.utils.view.chart

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.utils.Utils
import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.Measure
import java.util.Date
import java.util.TimeZone
import kotlin.math.floor
import kotlin.properties.Delegates

class PollutionBarChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnChartGestureListener {

    interface Listener {
        fun onDrag()
    }

    interface OnMeasureSelectedListener {
        fun onMeasureSelected(measure: Measure?)
    }

    /**
     * Added at index 0 so it is drawn beneath any other child, such as a cursor overlay, and fills
     * the whole frame.
     */
    private val barChart = BarChart(context, attrs, defStyleAttr).apply {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        this@PollutionBarChartView.addView(this, 0)
    }

    var listener: Listener? = null

    var onMeasureSelectedListener: OnMeasureSelectedListener? = null

    /**
     * The listener fires only when the new measure differs from the current one by equals, so
     * repeated renders at the same position stay silent.
     */
    var selectedMeasure: Measure? = null
        private set(value) {
            if (field != value) {
                field = value
                onMeasureSelectedListener?.onMeasureSelected(value)
            }
        }

    var data: PollutionBarChartData? = null
        set(value) {
            field = value
            // Clearing and resetting bounds first keeps limits from earlier data from leaking into
            // the new data.
            barChart.clear()
            barChart.xAxis.resetAxisMinimum()
            barChart.xAxis.resetAxisMaximum()
            barChart.axisLeft.resetAxisMaximum()

            if (value != null) {
                barChart.xAxis.axisMinimum = value.xMin
                barChart.xAxis.axisMaximum = value.xMax

                // Integer division halves the count, e.g. 7 visible bars with interval 1 pad each
                // side by 3, so the first and last bars can sit in the centre.
                visibleNumbersOfBars?.let { bars ->
                    barChart.xAxis.axisMinimum -= (bars / 2) * value.xIntervalBetweenBars
                    barChart.xAxis.axisMaximum += (bars / 2) * value.xIntervalBetweenBars
                }

                // A low yMax still gets a ceiling of 40; higher data keeps the automatic maximum
                // restored by the reset above.
                if (value.yMax < 40f) {
                    barChart.axisLeft.axisMaximum = 40f
                }
            }

            barChart.data = value
            // Runs after the data is attached because the visible range is computed from it.
            updateVisibleNumbersOfBars()
        }

    /**
     * Padding of the axis bounds happens only in the data setter, so this must be set before data
     * for edge bars to centre.
     */
    var visibleNumbersOfBars: Int? by Delegates.observable(null) { _, _, _ -> updateVisibleNumbersOfBars() }

    var timeZone: TimeZone? = null
        set(value) {
            field = value
            (barChart.rendererXAxis as? TimelineXAxisRenderer)?.timeZone = value ?: TimeZone.getDefault()
            getCursorView()?.dateFormatter?.timeZone = value ?: TimeZone.getDefault()
        }

    var limit: Float? = null
        set(value) {
            field = value
            // Replaces any previous limit line with a single dashed one; null leaves none.
            barChart.axisLeft.removeAllLimitLines()
            value?.let { limit ->
                val limitLine = LimitLine(limit, "")
                limitLine.lineWidth = 1f
                limitLine.enableDashedLine(Utils.convertDpToPixel(2f), Utils.convertDpToPixel(2f), 0f)
                limitLine.lineColor = ContextCompat.getColor(context, R.color.OnSurface500)
                barChart.axisLeft.addLimitLine(limitLine)
            }
        }

    /**
     * Scans direct children and returns the first cursor view, or null.
     */
    private fun getCursorView(): PollutionCursorView? {
        for (index in 0 until childCount) {
            getChildAt(index).let { view ->
                if (view is PollutionCursorView) {
                    return view
                }
            }
        }
        return null
    }

    init {
        barChart.description = null
        barChart.setNoDataText(null)

        barChart.legend.isEnabled = false

        barChart.setDrawMarkers(false)
        barChart.setDrawBorders(false)

        barChart.axisRight.isEnabled = false
        barChart.minOffset = 0f
        barChart.setScaleEnabled(false)
        barChart.onChartGestureListener = this
        barChart.isDragDecelerationEnabled = false

        barChart.axisLeft.also {
            it.setDrawAxisLine(false)
            it.setDrawGridLines(false)
            it.setDrawLabels(false)
            it.axisMinimum = 0f
        }

        // Posting moves the selection update out of the draw pass, so listener code runs after
        // drawing finishes.
        barChart.renderer = PollutionBarChartRenderer(barChart, barChart.animator, barChart.viewPortHandler).apply {
            onPostRenderingListener = {
                post {
                    updateSelectedMeasure()
                }
            }
        }

        barChart.setXAxisRenderer(
            TimelineXAxisRenderer(
                context,
                barChart,
                barChart.viewPortHandler,
                barChart.xAxis,
                barChart.getTransformer(YAxis.AxisDependency.LEFT)
            )
        )

        barChart.xAxis.also {
            it.setDrawAxisLine(false)
            it.setDrawGridLines(false)
            it.setDrawLabels(true)
            it.position = XAxis.XAxisPosition.BOTTOM
            it.yOffset = 0f
        }
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        // Touch and horizontal dragging both follow clickability.
        barChart.setTouchEnabled(clickable)
        barChart.isDragXEnabled = clickable
    }

    fun animateY() {
        barChart.animateY(500)
    }

    /**
     * Places the left edge so the closest bar lands in the centre, e.g. bar x 20, 7 bars, interval
     * 1 gives left edge 17; does nothing if the count, data or entry is null.
     */
    fun moveToX(date: Date) {
        visibleNumbersOfBars?.let { visibleNumbersOfBars ->
            data?.let { data ->
                data.getClosestBarEntry(date)?.let { barEntry ->
                    barChart.moveViewToX(barEntry.x - (visibleNumbersOfBars / 2) * data.xIntervalBetweenBars)
                }
            }
        }
    }

    internal fun updateVisibleNumbersOfBars() {
        // Resetting the zoom first lets equal minimum and maximum pin the window width to count
        // times interval.
        barChart.fitScreen()
        data?.let { data ->
            visibleNumbersOfBars?.let { visibleNumbersOfBars ->
                visibleNumbersOfBars.let { visibleNumbersOfBars * data.xIntervalBetweenBars }.let { visibleXAxisRange ->
                    barChart.setVisibleXRange(visibleXAxisRange, visibleXAxisRange)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Goes through the setClickable override, so touch and drag are enabled only when a cursor
        // overlay exists.
        isClickable = getCursorView() != null
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        getCursorView()?.let {
            it.getTextBounds()?.let { bounds ->
                bounds.height().toFloat().let { textHeight ->
                    barChart.extraTopOffset = Utils.convertPixelsToDp(textHeight)
                }
            }
        }
    }

    override fun onChartDoubleTapped(me: MotionEvent) {
        // do nothing
    }

    override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float) {
        // do nothing
    }

    /**
     * Only drags are reported and snapped; taps and flings are ignored.
     */
    override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartGesture) {
        if (lastPerformedGesture == ChartGesture.DRAG) {
            listener?.onDrag()
        }

        // Snap the viewport to a whole x position after a drag
        if (visibleNumbersOfBars != null && lastPerformedGesture == ChartGesture.DRAG) {
            post {
                // Posted to run after gesture handling ends; flooring puts the left edge on a
                // whole x, e.g. 16.6 becomes 16.
                barChart.moveViewToX(floor(barChart.lowestVisibleX.roundIf(0.001f)))
            }
        }
    }

    override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartGesture) {
        // do nothing
    }

    override fun onChartLongPressed(me: MotionEvent) {
        // do nothing
    }

    override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {
        // do nothing
    }

    override fun onChartSingleTapped(me: MotionEvent) {
        // do nothing
    }

    override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
        // do nothing
    }

    internal fun updateSelectedMeasure() {
        if (data?.isHighlightedBarDrawn == true) {
            // The midpoint of the visible x range is the selected position, matching the centring
            // used by moveToX.
            selectedMeasure = data?.getMeasureAt(barChart.visibleRangeX.mid.roundIf(0.001f))
        }
    }
}
