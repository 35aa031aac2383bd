/*
 * Draws a placeholder shape, either a rounded rectangle, a circle or a horizontal line, across the
 * view's bounds. The shape, stroke width, paint style and an optional dash pattern are read once
 * from XML attributes in init. onLayout stores the local bounds in rectF, and onDraw draws the
 * chosen shape within them.
 */
package com.fenrolia.air.utils.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.getDimensionOrThrow
import com.fenrolia.air.R
import com.fenrolia.air.utils.Tools
import kotlin.math.min

class PlaceholderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    enum class DrawingForm {
        RECTANGLE, CIRCLE, HORIZONTAL_LINE
    }

    private val renderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val drawingForm: DrawingForm

    private var rectF: RectF = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PlaceholderView, defStyleAttr, 0)

        // The attribute's integer is used as an index into the enum's declaration order, so valid
        // values are 0 to 2, with RECTANGLE as the default.
        drawingForm = DrawingForm.values()[a.getInt(R.styleable.PlaceholderView_drawingForm, DrawingForm.RECTANGLE.ordinal)]
        renderPaint.strokeWidth = a.getDimension(R.styleable.PlaceholderView_strokeWidth, 2F)
        // Uses the same index mapping onto Paint.Style's order, defaulting to FILL.
        renderPaint.style = Paint.Style.values()[a.getInt(R.styleable.PlaceholderView_backgroundStyle, Paint.Style.FILL.ordinal)]
        // A dimension array resource, if given, becomes alternating on and off dash lengths; an id
        // of 0 means no resource and no path effect.
        renderPaint.pathEffect = with(a.getResourceId(R.styleable.PlaceholderView_pathEffectIntDimenArray, 0)) {
            if (this != 0) {
                val typedArray = context.resources.obtainTypedArray(this)

                val floatArray = ArrayList<Float>()

                (0 until typedArray.length()).forEach {
                    floatArray.add(typedArray.getDimensionOrThrow(it))
                }

                typedArray.recycle()

                DashPathEffect(floatArray.toFloatArray(), 0F)
            } else {
                null
            }
        }

        a.recycle()

        renderPaint.apply {
            color = ContextCompat.getColor(context, R.color.OnSurface200)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The bounds are relative to the view itself and start at 0,0.
        rectF.set(0F, 0F, (right.toFloat() - left), bottom.toFloat() - top)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        when (drawingForm) {
            DrawingForm.RECTANGLE -> {
                val radius = Tools.convertDpToPixel(context, 2F)

                canvas.drawRoundRect(rectF, radius, radius, renderPaint)
            }

            DrawingForm.CIRCLE -> {
                // Shrinks the radius by the stroke width so a stroked circle stays inside the
                // bounds; e.g. a 100x80 view with stroke 4 gives radius (80 - 4) / 2 = 38.
                val strokeWidth = if (renderPaint.style == Paint.Style.FILL) 0F else renderPaint.strokeWidth

                val radius = (min(rectF.width(), rectF.height()) - strokeWidth) / 2

                canvas.drawCircle(rectF.centerX(), rectF.centerY(), radius, renderPaint)
            }

            DrawingForm.HORIZONTAL_LINE -> {
                canvas.drawLine(0F, rectF.centerY(), rectF.width(), rectF.centerY(), renderPaint)
            }
        }
    }
}
