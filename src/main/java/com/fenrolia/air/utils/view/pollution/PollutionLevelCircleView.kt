/*
 * A round badge for one pollution reading. It inflates its own layout, and every set overload ends
 * in set(color, value), which tints the name label, the number and the background with one colour.
 * The AQI name label is driven separately, through aqiUnit and aqi.
 */
package com.fenrolia.air.utils.view.pollution

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.Unit
import com.fenrolia.air.domain.entity.Value
import com.fenrolia.air.utils.AQI
import com.fenrolia.air.utils.AQILevel
import com.fenrolia.air.utils.toAQI
import com.fenrolia.air.utils.toAqi
import kotlin.math.roundToInt

class PollutionLevelCircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int =0
): FrameLayout(context, attrs, defStyle) {

    /**
     * These are resolved on every access instead of being cached, so they only find children after
     * initialize has inflated the layout.
     */
    private val textAqiName get() = findViewById<TextView>(R.id.textAqiName)
    private val textValue get() = findViewById<TextView>(R.id.textValue)
    private val layoutRoot get() = findViewById<View>(R.id.layoutRoot)

    init {
        initialize(context)
    }

    /**
     * A null unit yields a null aqi, which also clears the name label.
     */
    var aqiUnit: Unit? = null
        set(value) {
            field = value
            aqi = value?.toAqi()
        }

    var aqi: AQI? = null
        set(value) {
            field = value
            textAqiName.text = value?.nameRes?.let {
                context.getString(it)
            }
        }

    private fun initialize(context: Context) {
        inflate(context, R.layout.layout_pollution_circle, this)
    }

    /**
     * The colour falls back to OnSurface200 when the value is null or has no AQI; otherwise the
     * AQI picks the colour from the value's double.
     */
    fun set(value: Value?) {
        val aqi = value?.toAQI()
        val color =
            if (value ==null || aqi == null)
                ContextCompat.getColor(context, R.color.OnSurface200)
            else
                aqi.getColor(context, value.doubleValue)

        set(color, value?.intValue)
    }

    /**
     * For a range from 51 to 100 the midpoint is 51 + 49/2 = 75.5, which roundToInt turns into 76.
     */
    fun set(level: AQILevel) {
        // Middle of the level's range
        val meanInt = level.range.let { r ->
            val mean = (r.start + (r.endInclusive - r.start)/2)
            mean
        }.roundToInt()
        set(ContextCompat.getColor(context, level.startColorRes), meanInt)
    }

    fun set(color: Int, value: Int?) {
        textAqiName.setTextColor(color)
        // A null value shows a dash instead of a number.
        textValue.text = (value?.toString()) ?: "-"
        textValue.setTextColor(color)
        ViewCompat.setBackgroundTintList(layoutRoot, ColorStateList.valueOf(color))
    }
}
