/*
 * Draws the x-axis of a bar chart as a timeline, adding vertical dividers at period boundaries and
 * date labels below the content area. computeSize enlarges the label band and picks a day or month
 * strategy from the bar data's timeline. renderAxisLabels then walks the visible indexes, converts
 * each entry's x to pixels, and asks that strategy whether to draw a divider, a label or both.
 * computeSize must run before renderAxisLabels, because the strategy is assigned there. Each
 * strategy's formatter copies timeZone when it is created, while its boundary checks read timeZone
 * on every call.
 */
package com.fenrolia.air.utils.view.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.text.TextPaint
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import com.fenrolia.air.R
import com.fenrolia.air.domain.extension.startOfDay
import com.fenrolia.air.domain.extension.startOfMonth
import com.fenrolia.air.domain.extension.timeInSecondsSince
import com.fenrolia.air.utils.Tools
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class TimelineXAxisRenderer(
  private val context: Context,
  private val provider: BarDataProvider,
  viewPortHandler: ViewPortHandler,
  xAxis: XAxis,
  transformer: Transformer
) : XAxisRenderer(viewPortHandler, xAxis, transformer) {
  
  /**
   * Assigned only in computeSize; reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var renderer: TimelineRenderer
  
  var timeZone: TimeZone = TimeZone.getDefault()
  
  /**
   * Yields null when the chart holds no data or data of another type.
   */
  private fun getBarData(): PollutionBarChartData? {
    return provider.barData as? PollutionBarChartData
  }
  
  override fun computeSize() {
    super.computeSize()
    // Both heights grow by the same keyline, so the axis reserves extra space below the content
    // for labels and the longer dividers.
    val delta = context.resources.getDimensionPixelSize(R.dimen.keyline_2)
    
    mXAxis.mLabelHeight += delta
    mXAxis.mLabelRotatedHeight += delta
    
    // A null timeline, or any value other than MONTHS, falls back to the day strategy.
    when (getBarData()?.timeline) {
      PollutionBarChartData.Timeline.MONTHS -> {
        renderer = MonthTimelineRenderer()
      }
      else -> {
        renderer = DayTimelineRenderer()
      }
    }
  }
  
  override fun renderAxisLabels(canvas: Canvas) {
    if (!mXAxis.isEnabled)
      return
    
    if (mXAxis.isDrawLabelsEnabled && provider.barData != null) {
      // y sits at the vertical middle of the enlarged label band; only x changes per bar.
      val position = PointF(
        0f,
        mViewPortHandler.contentBottom() + mXAxis.mLabelRotatedHeight / 2f
      )
      
      // Throws if the bar data is not PollutionBarChartData.
      val barData = getBarData()!!
      
      // A null range draws nothing; measures is read with the same indexes as foregroundSet
      // entries.
      val visibleIndexes = barData.foregroundSet.getVisibleRangeOfIndexes(
        provider.visibleRangeX
      )
      
      visibleIndexes?.forEach {
        val measure = getBarData()!!.measures[it]
        val entry = getBarData()!!.foregroundSet.getEntryForIndex(it)
        
        position.x = transformer.getPixelForValues(entry.x, 0f).x.toFloat()
        
        // The divider runs from the content top through the whole label band.
        if (renderer.shouldRenderVerticalLimit(measure.date)) {
          renderer.renderVerticalLimit(
            canvas,
            position.x,
            mViewPortHandler.contentTop(),
            mViewPortHandler.contentBottom() + mXAxis.mLabelRotatedHeight
          )
        }
        
        if (renderer.shouldRenderLabel(measure.date)) {
          renderer.renderLabel(canvas, position, measure.date)
        }
      }
    }
  }
  
  /**
   * Base strategy whose paints are built once per instance; subclasses supply the pattern and the
   * rules for when to draw.
   */
  private abstract inner class TimelineRenderer {
    
    private val labelTextPaint: TextPaint
    private val dayDividerPaint: Paint
    
    protected abstract val dateFormat: DateFormat
    
    abstract fun shouldRenderVerticalLimit(date: Date): Boolean
    
    abstract fun shouldRenderLabel(date: Date): Boolean
    
    init {
      labelTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = ResourcesCompat.getFont(context, R.font.heebo_regular)
        color = ContextCompat.getColor(context, R.color.OnSurface200)
        textSize = Tools.convertSpToPixel(context, 13f)
        letterSpacing = 0f
        textAlign = Paint.Align.CENTER
      }
      
      dayDividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = Utils.convertDpToPixel(1f)
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.OnBackground100)
      }
    }
    
    fun renderLabel(
      canvas: Canvas,
      position: PointF,
      date: Date
    ) {
      val labelText = dateFormat.format(date)
      
      val bounds = Rect()
      labelTextPaint.getTextBounds(labelText, 0, labelText.length, bounds)
      
      // Using 0.4 of the width instead of half lets a label overhang the edges slightly; a 50 px
      // label gets an offset of 20 px.
      val offset = 0.4f * bounds.width()
      
      // Only draw labels that fit inside the content area
      if (position.x - offset >= mViewPortHandler.contentLeft() && position.x + offset <= mViewPortHandler.contentRight()) {
        // Adding half the text height moves the baseline down so the text is roughly centred on
        // position.y.
        canvas.drawText(labelText, position.x, position.y + bounds.height() / 2, labelTextPaint)
      }
    }
    
    fun renderVerticalLimit(canvas: Canvas, x: Float, yStart: Float, yEnd: Float) {
      canvas.drawLine(x, yStart, x, yEnd, dayDividerPaint)
    }
  }
  
  private inner class DayTimelineRenderer : TimelineRenderer() {
    /**
     * The pattern follows the device's 24-hour setting.
     */
    override val dateFormat: DateFormat = SimpleDateFormat(
      context.getString(
        if (android.text.format.DateFormat.is24HourFormat(context)) {
          R.string.chart_timeline_day_format_24h
        } else {
          R.string.chart_timeline_day_format
        }
      ),
      Locale.getDefault()
    ).apply { timeZone = this@TimelineXAxisRenderer.timeZone }
    
    override fun shouldRenderVerticalLimit(date: Date): Boolean {
      // A divider is drawn only on an exact start of day in the current zone.
      return date.startOfDay(timeZone) == date
    }
    
    /**
     * Midnight gets a divider, not a label; other times are labelled every four hours: 08:00 gives
     * 28800 % 14400 = 0, so it is labelled, while 06:00 leaves 7200, so it is not.
     */
    override fun shouldRenderLabel(date: Date): Boolean {
      val startOfDay = date.startOfDay(timeZone)
      
      if (startOfDay == date) {
        return false
      }
      
      val timeInSecondsSinceStartOfDay = date.timeInSecondsSince(startOfDay)
      
      return timeInSecondsSinceStartOfDay % TimeUnit.HOURS.toSeconds(4) == 0L
    }
  }
  
  private inner class MonthTimelineRenderer : TimelineRenderer() {
    override val dateFormat: DateFormat = SimpleDateFormat(
      context.getString(R.string.chart_timeline_month_format),
      Locale.getDefault()
    ).apply {
      timeZone = this@TimelineXAxisRenderer.timeZone
    }
    
    /**
     * A divider is drawn only on the first instant of the month.
     */
    override fun shouldRenderVerticalLimit(date: Date): Boolean {
      return date.startOfMonth(timeZone) == date
    }
    
    override fun shouldRenderLabel(date: Date): Boolean {
      val startOfMonth = date.startOfMonth(timeZone)
      
      if (startOfMonth == date) {
        return false
      }
      
      // Despite its name, this value is in seconds.
      val timeInDaysSinceStartOfMonth = date.timeInSecondsSince(startOfMonth)
      val dayTrack = 5
      
      // Labels the days whose offset from the month start, modulo ten days, is four days, that is
      // the 5th, 15th and 25th: the 15th has an offset of 14 days, 14 mod 10 = 4, and 4 + 1 = 5
      // days matches dayTrack.
      return timeInDaysSinceStartOfMonth % TimeUnit.DAYS.toSeconds(10) + TimeUnit.DAYS.toSeconds(1) == TimeUnit.DAYS.toSeconds(
        dayTrack.toLong()
      )
    }
  }
}
