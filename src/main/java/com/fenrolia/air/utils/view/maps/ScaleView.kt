/*
 * Draws a horizontal AQI legend: a round-capped gradient bar across the view and, below it, the
 * starting value of each PlumeAQI level. The gradient is rebuilt in onSizeChanged because its end
 * points depend on the view's size. It samples one color per integer from 0 up to the start of the
 * EXTREME level, and label positions use the same 0-to-EXTREME scale so the numbers line up with
 * the colors.
 */
package com.fenrolia.air.utils.view.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.fenrolia.air.R
import com.fenrolia.air.utils.AQI
import com.fenrolia.air.utils.aqi.PlumeAQI

class ScaleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val lineHeight = context.resources.getDimensionPixelSize(R.dimen.scale_line_height).toFloat()
    private val paint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        strokeWidth = lineHeight
        isAntiAlias = true
    }
    private val aqi: AQI = PlumeAQI
    private val textPaint = Paint().apply {
        textSize = context.resources.getDimensionPixelSize(R.dimen.scale_line_text_height).toFloat()
        typeface = ResourcesCompat.getFont(context, R.font.heebo_regular)
        color = ContextCompat.getColor(context, R.color.OnSurface200)
        textAlign = Paint.Align.CENTER
    }

    private fun resetPaint() {
        paint.shader = LinearGradient(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            getColors(context),
            getPositions(),
            Shader.TileMode.CLAMP
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetPaint()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (aqi == null) return
        val bounds = Rect()
        val textHeight = lineHeight + resources.getDimensionPixelSize(R.dimen.keyline_3)
        // Round caps reach half the stroke width past each end, so this inset keeps them inside
        // the view.
        val horizontalPadding = lineHeight / 2
        canvas?.drawLine(
            horizontalPadding,
            lineHeight,
            width - horizontalPadding,
            lineHeight,
            paint
        )
        aqi.levels.forEach {
            val x = getX(it.range.start.toDouble(), horizontalPadding)
            val text = it.range.start.toDouble().toInt().toString()
            textPaint.getTextBounds(text, 0, text.length, bounds)
            // With centered text, subtracting half the width makes each label end at its tick. A
            // label at x 0 is instead placed to start at the padding, so it stays within the view.
            canvas?.drawText(
                text,
                if (x == 0f) horizontalPadding + bounds.width() / 2 else x - bounds.width() / 2,
                textHeight + lineHeight,
                textPaint
            )
        }
    }

    private fun getX(value: Double, offset: Float): Float {
        // Maps a value onto the width minus both paddings, as a fraction of the EXTREME start.
        // With width 500 and padding 10, a value half the EXTREME start maps to 240.
        return (width - 2 * offset) * (value / PlumeAQI.Level.EXTREME.range.start.toDouble()).toFloat()
    }

    /**
     * Inclusive range, so the gradient gets the EXTREME start plus one colors.
     */
    private fun getValues(): List<Int> {
        return (0..PlumeAQI.Level.EXTREME.range.start.toDouble().toInt()).toList()
    }

    private fun getColors(context: Context): IntArray {
        return getValues().map {
            aqi.getColor(context, it.toDouble())
        }.toIntArray()
    }

    /**
     * One position per color from 0 to exactly 1, the same fraction that getX uses.
     */
    private fun getPositions(): FloatArray {
        return getValues().map {
            (it / PlumeAQI.Level.EXTREME.range.start.toDouble()).toFloat()
        }.toFloatArray()
    }
}
