/*
 * Inflates a layout holding a local-time label and shows the assigned date there using
 * dateFormatter. The formatter should be set before the date, since changing it alone does not
 * reformat the text. getTextBounds gives the label's box within this view for the chart's top
 * spacing.
 */
package com.fenrolia.air.utils.view.chart

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.fenrolia.air.R
import java.text.DateFormat
import java.util.Date

class PollutionCursorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var date: Date? = null
        set(value) {
            field = value
            // A null date or formatter clears the label.
            findViewById<TextView>(R.id.textLocalTime).text = value?.let { dateFormatter?.format(it) }
        }

    var dateFormatter: DateFormat? = null

    fun getTextBounds() = Rect(
        findViewById<TextView>(R.id.textLocalTime).left,
        findViewById<TextView>(R.id.textLocalTime).top,
        findViewById<TextView>(R.id.textLocalTime).right,
        findViewById<TextView>(R.id.textLocalTime).bottom,
    )

    init {
        inflate(context, R.layout.layout_pollution_cursor, this)
    }
}
