/*
 * Draws a 270° arc gauge for a pollution Value, with a marker dot placed along the arc and the
 * value and its AQI name centered inside. Setting value derives the AQI, which rebuilds the arc's
 * sweep-gradient shader and sets the marker color. onSizeChanged fixes the arc bounds and rebuilds
 * the shader again, and onDraw reads both. The gradient stops and the marker position both scale
 * by the AQI's maxValue, so the colors line up with where the marker sits. Styled attributes
 * supply the sizes, colors and fonts, with defaults from the companion object.
 */
package com.fenrolia.air.utils.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SweepGradient
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.Unit
import com.fenrolia.air.domain.entity.Value
import com.fenrolia.air.utils.AQI
import com.fenrolia.air.utils.toAQI
import com.fenrolia.air.utils.Tools

class PollutionGauge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    /**
     * Assigning here drives the redraw state: aqi is updated first, which may rebuild the shader,
     * then the marker color is taken from that AQI at the value. It falls back to 0, a fully
     * transparent color, when either the value or its AQI is null.
     */
    var value: Value? = null
        set(value) {
            field = value
            aqi = value?.toAQI()
            circlePaint.color = value?.let { aqi?.getColor(context, it.doubleValue) } ?: 0
            invalidate()
        }

    /**
     * Round caps give the arc rounded ends; the stroke width comes from the styled attributes.
     */
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Drawn under the marker with eraserCircleRadius, so the marker sits inside a ring of this
     * color that cuts it off from the arc.
     */
    private val eraserCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Arc bounds stay empty until onSizeChanged runs; a shader built before then is centered at
     * 0,0 and is rebuilt once the size is known.
     */
    private var rect = RectF()

    /**
     * Reused output buffer for PathMeasure.getPosTan, holding the marker's x then y.
     */
    private val circleCoordinates = FloatArray(2)

    /**
     * Nullable, but initialize sets it before the edit-mode value can trigger resetGradient, which
     * unwraps it with !!.
     */
    private var defaultArcColor: Int? = null

    private var circleRadius = 0f

    private var eraserCircleRadius = 0f

    /**
     * Only a changed AQI rebuilds the gradient, so a new value whose AQI equals the current one
     * keeps the existing shader.
     */
    private var aqi: AQI? = null
        set(value) {
            if (field != value) {
                field = value
                resetGradient()
            }
        }

    private var textValuePaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var textValueRect = Rect()

    private var textAQIPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var textAQIRect = Rect()

    private var textVerticalMargin = 0f

    private val path = Path()

    init {
        initialize(context, attrs, defStyle)
    }

    private fun initialize(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.PollutionGauge, defStyleAttr, 0
        )

        arcPaint.strokeWidth = typedArray.getDimension(
            R.styleable.PollutionGauge_arcStrokeWidth,
            Tools.convertDpToPixel(context, DEFAULT_ARC_STROKE_DP_WIDTH)
        )

        defaultArcColor = typedArray.getColor(
            R.styleable.PollutionGauge_defaultArcColor,
            ContextCompat.getColor(context, DEFAULT_ARC_COLOR)
        )

        circleRadius = typedArray.getDimension(
            R.styleable.PollutionGauge_circleRadius,
            Tools.convertDpToPixel(context, DEFAULT_CIRCLE_RADIUS)
        )

        eraserCircleRadius = typedArray.getDimension(
            R.styleable.PollutionGauge_eraserCircleRadius,
            Tools.convertDpToPixel(context, DEFAULT_ERASER_CIRCLE_RADIUS)
        )

        eraserCirclePaint.color = typedArray.getColor(
            R.styleable.PollutionGauge_eraserCircleColor,
            ContextCompat.getColor(context, DEFAULT_ERASER_COLOR_RES_ID)
        )

        textVerticalMargin = typedArray.getDimension(
            R.styleable.PollutionGauge_textVerticalMargin,
            Tools.convertDpToPixel(context, DEFAULT_TEXT_VERTICAL_MARGIN)
        )

        textValuePaint.textSize = typedArray.getDimension(
            R.styleable.PollutionGauge_textValueSize,
            Tools.convertSpToPixel(context, DEFAULT_TEXT_VALUE_SIZE)
        )

        textAQIPaint.textSize = typedArray.getDimension(
            R.styleable.PollutionGauge_textAQISize,
            Tools.convertSpToPixel(context, DEFAULT_TEXT_AQI_SIZE)
        )

        textValuePaint.color = typedArray.getColor(
            R.styleable.PollutionGauge_textValueColor, ContextCompat.getColor(
                context,
                DEFAULT_TEXT_VALUE_COLOR_RES_ID
            )
        )

        textAQIPaint.color = typedArray.getColor(
            R.styleable.PollutionGauge_textAQIColor, ContextCompat.getColor(
                context,
                DEFAULT_TEXT_AQI_COLOR_RES_ID
            )
        )

        // Fonts are loaded only outside the layout editor, where the paints keep their default
        // typeface.
        if (!isInEditMode) {

            textValuePaint.typeface = ResourcesCompat.getFont(
                context,
                typedArray.getResourceId(
                    R.styleable.PollutionGauge_textValueTypeface,
                    DEFAULT_TEXT_VALUE_TYPEFACE_RES_ID
                )
            )

            textAQIPaint.typeface = ResourcesCompat.getFont(
                context,
                typedArray.getResourceId(
                    R.styleable.PollutionGauge_textAQITypeface,
                    DEFAULT_TEXT_AQI_TYPEFACE_RES_ID
                )
            )
        }

        typedArray.recycle()

        // Gives the layout editor a sample value so the preview shows the marker and text.
        if (isInEditMode) {
            value = Value(Value.Type.MAX_AQI, 42.0, Unit(Unit.Type.P_AQI, Unit.Prefix.NONE))
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Insetting by circleRadius keeps the marker dot inside the view at the arc ends, and the
        // extra half stroke width keeps the stroke unclipped; e.g. w = 200, circleRadius 4 and
        // stroke 2 give left 5 and right 195.
        rect.set(
            /* left = */ circleRadius,
            /* top = */ circleRadius,
            /* right = */ w.toFloat() - circleRadius,
            /* bottom = */ h.toFloat() - circleRadius
        )

        rect.inset(arcPaint.strokeWidth / 2f, arcPaint.strokeWidth / 2f)
        resetGradient()
        invalidate()
    }

    private fun resetGradient() {

        // Plain arc color, which stays in use when there is no AQI and the shader below is null.
        arcPaint.color = defaultArcColor!!

        // SweepGradient positions are fractions of a full 360° turn, so getPositions squeezes the
        // AQI range into 0.75 of it to match the 270° arc, and the local matrix rotates where the
        // sweep starts.
        arcPaint.shader = aqi?.let {
            val gradient = SweepGradient(
                /* cx = */ rect.width() / 2f,
                /* cy = */ rect.height() / 2f,
                /* colors = */ getColors(it),
                /* positions = */ getPositions(it)
            )

            val matrix = Matrix()
            matrix.setRotate(
                /* degrees = */ 115f,
                /* px = */ rect.width() / 2f,
                /* py = */ rect.height() / 2f
            )

            gradient.setLocalMatrix(matrix)

            // With a shader set, the paint color only contributes its alpha, so an opaque color
            // keeps the gradient fully visible.
            arcPaint.color = Color.WHITE
            gradient
        }
    }

    /**
     * Returns the value as a fraction of the AQI maximum, or -1 as a no-marker flag when either is
     * missing; e.g. a value of 42 against a maxValue of 100 gives 0.42.
     */
    private fun getProgress(): Float {
        return if (aqi?.maxValue == null || value?.doubleValue == null) {
            -1f
        } else {
            (value?.doubleValue!! / aqi?.maxValue!!).toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        path.reset()
        // Angles run clockwise from the positive x axis, so starting at 135° and sweeping 270°
        // leaves the 90° gap centered at the bottom.
        path.addArc(
            /* left = */ rect,
            /* startAngle = */ 135f,
            /* sweepAngle = */ SWEEP_ANGLE
        )

        canvas.drawPath(/* path = */ path, /* paint = */ arcPaint)

        if (getProgress() >= 0) {

            // The marker is placed by arc length: progress 0.42 puts it 42% of the way along the
            // path, and getPosTan pins distances outside the path length to its ends.
            val pathMeasure = PathMeasure(path, false)

            pathMeasure.getPosTan(
                /* distance = */ pathMeasure.length * getProgress(),
                /* pos = */ circleCoordinates,
                /* tan = */ null
            )

            // The eraser circle is drawn first so the smaller colored marker is painted over it.
            canvas.drawCircle(
                /* cx = */ circleCoordinates[0],
                /* cy = */ circleCoordinates[1],
                /* radius = */ eraserCircleRadius,
                /* paint = */ eraserCirclePaint
            )

            canvas.drawCircle(
                /* cx = */ circleCoordinates[0],
                /* cy = */ circleCoordinates[1],
                /* radius = */ circleRadius,
                /* paint = */ circlePaint
            )
        }

        if (value != null) {

            val aqi: AQI = aqi ?: return

            //The text views are supposed to be centered verticaly as a whole (value and AQI below it)

            val maxHeight = (0..9).map {
                // Measures every digit 0–9 and keeps the tallest, so the vertical layout stays
                // steady as the number changes.
                getTextBounds(textValuePaint, it.toString(), textValueRect)
                textValueRect.height()
            }.max() ?: return

            val valueString = value?.intValue.toString()

            getTextBounds(textValuePaint, valueString, textValueRect)

            val aqiName = context.getString(aqi.nameRes)

            getTextBounds(textAQIPaint, aqiName, textAQIRect)

            //Then i offset a few text draw placements with the maxHeight calculated before
            val textValueX = width / 2f - textValuePaint.measureText(valueString) / 2f
            // Baseline of the value text, shifted from the view center by half of (maxHeight - AQI
            // text height - margin); e.g. height 200, maxHeight 30, AQI height 12 and margin 3
            // give 100 - 7.5 = 92.5.
            val textValueY = ((height / 2f) - ((maxHeight - textAQIRect.height() - textVerticalMargin) / 2))
            val textAQIX = width / 2f - textAQIPaint.measureText(aqiName) / 2f
            // The AQI name's baseline sits one value-text height plus the margin below the value
            // baseline; that height is measured from the actual string, not from maxHeight.
            val textAQIY = textValueY + textValueRect.height() + textVerticalMargin

            canvas.drawText(
                /* text = */ valueString,
                /* x = */ textValueX,
                /* y = */ textValueY,
                /* paint = */textValuePaint
            )

            canvas.drawText(
                /* text = */ aqiName,
                /* x = */ textAQIX,
                /* y = */ textAQIY,
                /* paint = */ textAQIPaint
            )
        }
    }

    private fun getTextBounds(textPaint: TextPaint, text: String, outRect: Rect) {
        textPaint.getTextBounds(
            /* text = */ text,
            /* start = */ 0,
            /* end = */ text.length,
            /* bounds = */ outRect
        )
    }

    /**
     * Lists every integer from minValue to maxValue inclusive, both truncated; e.g. 0.0 to 3.0
     * gives [0, 1, 2, 3], and each one becomes a gradient stop.
     */
    private fun getValues(aqi: AQI): List<Int> {

        return (aqi.minValue.toInt()..aqi.maxValue.toInt()).toList()

    }

    /**
     * One color per integer stop, in the same order as getPositions, so the two arrays have equal
     * length as SweepGradient requires.
     */
    private fun getColors(aqi: AQI): IntArray {

        return getValues(aqi).map { aqi.getColor(context = context, value = it.toDouble()) }.toIntArray()

    }

    private fun getPositions(aqi: AQI): FloatArray {

        val middlePartInPercentage = 0.75f //270°/360°

        // Stop n lands at n × 0.75 / maxValue, so with maxValue 500 the value 500 maps to 0.75,
        // the end of the 270° arc, and 250 maps to 0.375.
        return getValues(aqi).map { it * (middlePartInPercentage / aqi.maxValue).toFloat() }.toFloatArray()

    }

    companion object {
        private val DEFAULT_ARC_COLOR = R.color.OnSurface200
        private const val DEFAULT_ARC_STROKE_DP_WIDTH = 2f
        const val DEFAULT_CIRCLE_RADIUS = 4f
        /**
         * Must agree with the 0.75 fraction used in getPositions.
         */
        const val SWEEP_ANGLE = 270f
        const val COMPLETE_ANGLE = 360f
        const val DEFAULT_ERASER_CIRCLE_RADIUS = 6f
        private val DEFAULT_ERASER_COLOR_RES_ID = R.color.Surface500
        private const val DEFAULT_TEXT_VERTICAL_MARGIN = 2.5f
        private val DEFAULT_TEXT_VALUE_TYPEFACE_RES_ID = R.font.heebo_medium
        private const val DEFAULT_TEXT_VALUE_SIZE = 24f
        private val DEFAULT_TEXT_AQI_TYPEFACE_RES_ID = R.font.heebo_regular
        private const val DEFAULT_TEXT_AQI_SIZE = 13f
        private val DEFAULT_TEXT_AQI_COLOR_RES_ID = R.color.OnSurface300
        private val DEFAULT_TEXT_VALUE_COLOR_RES_ID = R.color.OnSurface500
    }
}
