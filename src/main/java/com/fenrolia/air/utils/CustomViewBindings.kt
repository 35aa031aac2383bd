/*
 * Binding adapters and conversions that let layout attributes drive text, compound drawables,
 * tints, visibility, switches, tabs, the pollution chart and the map view. Two-way attributes
 * (focused, checked, type, mode, selectedMeasure, map, measure, point, address) each use up to
 * three functions: a setter pushes the model value in, an "AttrChanged" adapter installs a view
 * listener that only calls onChange, and the @InverseBindingAdapter getter is then read to get the
 * view's current value. Dates are formatted with SimpleDateFormat in a given zone, or the device
 * default when none is given, and several one-way adapters show "-" or nothing for null input.
 */
package com.fenrolia.air.utils

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.format.DateFormat
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.Address
import com.fenrolia.air.domain.entity.AqiUnit
import com.fenrolia.air.domain.entity.CityMap
import com.fenrolia.air.domain.entity.Measure
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.entity.SpeedUnit
import com.fenrolia.air.domain.entity.TemperatureUnit
import com.fenrolia.air.domain.entity.Value
import com.fenrolia.air.domain.extension.timeInSeconds
import com.fenrolia.air.main.dashboard.summary.SummaryViewModel
import com.fenrolia.air.main.dashboard.summary.SummaryViewModel.Mode
import com.fenrolia.air.utils.view.SettingsView
import com.fenrolia.air.utils.view.chart.PollutionBarChartData
import com.fenrolia.air.utils.view.chart.PollutionBarChartView
import com.fenrolia.air.utils.view.chart.PollutionCursorView
import com.fenrolia.air.utils.view.maps.PollutionMapView
import com.fenrolia.air.utils.view.pollution.PollutionLevelCircleView
import com.fenrolia.air.utils.view.pollution.selector.AbstractPollutantsLayout

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Because requireAll is false, either attribute may be bound alone, and data binding passes false
 * or null for the missing one, which clears the error.
 */
@BindingAdapter(value = ["toggleError", "error"], requireAll = false)
fun TextInputLayout.toggleError(showError: Boolean, error: String?) {
    this.error = if (showError) error else null
}

/**
 * Reads live focus for the inverse side of "focused"; setFocusListener below tells binding when to
 * call it.
 */
@InverseBindingAdapter(attribute = "focused")
fun View.getFocused() = this.hasFocus()

@BindingAdapter(value = ["focusedAttrChanged"])
fun View.setFocusListener(listener: InverseBindingListener?) {
    // Replaces any focus listener already on the view, and fires on both gaining and losing focus.
    this.onFocusChangeListener = object: View.OnFocusChangeListener {
        override fun onFocusChange(view: View?, hasFocus: Boolean) {
            listener?.onChange()
        }
    }
}

@BindingAdapter(value = ["srcRes"])
fun ImageView.setImageResource(resource: Int) {
    // A member function beats an extension of the same name in Kotlin, so this calls ImageView's
    // own setImageResource rather than recursing.
    this.setImageResource(resource)
}

/**
 * Both attributes are required here; the drawable is set even when the toggle is disabled and the
 * end icon mode is NONE.
 */
@BindingAdapter("passwordToggleEnabled", "passwordToggleSrc")
fun TextInputLayout.setPasswordToggleEnable(enabled: Boolean, toggleDrawable: Drawable) {
    this.endIconMode = if (enabled) TextInputLayout.END_ICON_PASSWORD_TOGGLE else TextInputLayout.END_ICON_NONE
    this.endIconDrawable = toggleDrawable
}

@BindingAdapter("hasError", "errorTint", "tint")
fun TextView.setDrawableErrorToggle(isValid: Boolean?, errorTint: Int, tint: Int) {
    // A true "hasError" value selects tint; false or null selects errorTint.
    TextViewCompat.setCompoundDrawableTintList(
        this, ColorStateList.valueOf(
            if (isValid == true) tint else errorTint
        )
    )
}

/**
 * Null counts as false; GONE frees the layout space, unlike INVISIBLE in setVisible below, which
 * keeps it.
 */
@BindingAdapter("visibility")
fun View.setVisibility(value: Boolean?) {
    this.visibility = if (value == true) View.VISIBLE else View.GONE
}

@BindingAdapter("visible")
fun View.setVisible(value: Boolean?) {
    this.visibility = if (value == true) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter(
    value = [
        "drawableColor", "firstState", "firstDrawable", "secondState", "secondDrawable",
    ],
    requireAll = false
)
/**
 * Only the end slot is set, and firstState wins when both states are true; if both are false or
 * null the end drawable is cleared.
 */
fun TextView.setDrawableState(
    drawableColor: Int?,
    firstState: Boolean?,
    firstDrawable: Drawable?,
    secondState: Boolean?,
    secondDrawable: Drawable?
) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        null,
        null,
        when {
            firstState == true -> firstDrawable
            secondState == true -> secondDrawable
            else -> null
        },
        null
    )

    // Without a color the view keeps whatever tint list it already had.
    if (drawableColor != null) {
        TextViewCompat.setCompoundDrawableTintList(
            this,
            ColorStateList.valueOf(drawableColor)
        )
    }
}

@BindingAdapter(
    value = [
        "drawableColor", "firstState", "firstDrawable", "secondState", "secondDrawable", "drawablePosition"
    ],
    requireAll = false
)
/**
 * drawablePosition follows the argument order of setCompoundDrawablesRelativeWithIntrinsicBounds:
 * 0 start, 1 top, 2 end, 3 bottom. Any other value clears all four slots, and an unbound position
 * arrives as 0, giving start.
 */
fun TextView.setDrawableState(
    drawableColor: Int?,
    firstState: Boolean?,
    firstDrawable: Drawable?,
    secondState: Boolean?,
    secondDrawable: Drawable?,
    drawablePosition: Int
) {
    val drawable = when {
        firstState == true -> firstDrawable
        secondState == true -> secondDrawable
        else -> null
    }

    setCompoundDrawablesRelativeWithIntrinsicBounds(
        if (drawablePosition == 0) drawable else null,
        if (drawablePosition == 1) drawable else null,
        if (drawablePosition == 2) drawable else null,
        if (drawablePosition == 3) drawable else null
    )

    if (drawableColor != null) {
        TextViewCompat.setCompoundDrawableTintList(
            this,
            ColorStateList.valueOf(drawableColor)
        )
    }
}

@BindingAdapter(
    value = ["drawableEnabled", "drawableStart", "drawableEnd", "drawableTop", "drawableBottom", "drawableColor", "drawableRotation"],
    requireAll = false
)
/**
 * An unbound drawableEnabled arrives as false, which clears every drawable even if some are
 * supplied.
 */
fun TextView.setDrawable(
    enabled: Boolean,
    drawableStart: Drawable?,
    drawableEnd: Drawable?,
    drawableTop: Drawable?,
    drawableBottom: Drawable?,
    drawableColor: Int?,
    drawableRotation: Number?
) {
    if (enabled) {
        // Arguments go in start, top, end, bottom order, so drawableEnd lands in the third slot;
        // each non-null drawable goes through rotate with the same rotation.
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (drawableStart != null) drawableStart.rotate(drawableRotation) else null,
            if (drawableTop != null) drawableTop.rotate(drawableRotation) else null,
            if (drawableEnd != null) drawableEnd.rotate(drawableRotation) else null,
            if (drawableBottom != null) drawableBottom.rotate(drawableRotation) else null
        )
    } else {
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
    }

    if (drawableColor != null) {
        TextViewCompat.setCompoundDrawableTintList(
            this,
            ColorStateList.valueOf(drawableColor)
        )
    }
}

@BindingAdapter(
    value = ["enabled", "drawableColor", "drawableEnabled", "drawableDisabled", "drawablePosition"]
)
/**
 * All five attributes are required; a null enabled leaves both drawables and tint untouched.
 */
fun TextView.setStateDrawable(
    enabled: Boolean?,
    drawableColor: Int,
    drawableEnabled: Drawable,
    drawableDisabled: Drawable,
    drawablePosition: Int
) {
    if (enabled != null) {
        val drawable = when (enabled) {
            true -> drawableEnabled
            else -> drawableDisabled
        }

        this.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (drawablePosition == 0) drawable else null,
            if (drawablePosition == 1) drawable else null,
            if (drawablePosition == 2) drawable else null,
            if (drawablePosition == 3) drawable else null
        )
        TextViewCompat.setCompoundDrawableTintList(
            this,
            ColorStateList.valueOf(drawableColor)
        )
    }
}

/**
 * Lets a Value be bound wherever a Float is expected; a null Value or a null doubleValue yields
 * null, and Double to Float can lose precision.
 */
@BindingConversion
fun valueToFloat(value: Value?) = value?.doubleValue?.toFloat()

@BindingConversion
fun dateRangeToTimeInSeconds(dateRange: ClosedRange<Date>?): Long? {
    return dateRange?.timeInSeconds
}

@BindingAdapter("measures")
fun PollutionBarChartView.setBarChartData(measures: List<Measure>?) {
    // A null list sets null data.
    data = (measures?.let {
        // The chart is always built on a day timeline showing the MAX_AQI value type.
        PollutionBarChartData.Factory(
            measures = measures,
            timeline = PollutionBarChartData.Timeline.DAYS
        ).create(context = this.context, valueType = Value.Type.MAX_AQI)
    })

    // Scrolls to the current time after new data, but only when visibleNumbersOfBars has been set.
    if (visibleNumbersOfBars != null)
        moveToX(Date())
}

@BindingAdapter("selectedMeasure")
fun PollutionBarChartView.setSelectedMeasure(measure: Measure?) {
    measure?.let {
        // Skips the move when the bound measure has the same date as the chart's current
        // selection, so a value echoed back after the chart's own selection does not move it
        // again. A null measure leaves the chart as it is.
        if (it.date == selectedMeasure?.date) return
        moveToX(it.date)
    }
}

@BindingAdapter("selectedMeasureAttrChanged")
fun PollutionBarChartView.setSelectedMeasureListener(listener: InverseBindingListener?) {
    // Replaces any previous listener; the selected measure is ignored here because binding reads
    // it back through getSelectedMeasure.
    this.onMeasureSelectedListener = (object: PollutionBarChartView.OnMeasureSelectedListener {
        override fun onMeasureSelected(measure: Measure?) {
            listener?.onChange()
        }
    })
}

@InverseBindingAdapter(attribute = "selectedMeasure", event = "selectedMeasureAttrChanged")
fun PollutionBarChartView.getSelectedMeasure(): Measure? = selectedMeasure

@BindingAdapter("textLevel")
fun TextView.setAqiLevelText(value: Value?) {
    // Shows "-" when the value, its AQI level or that level's nameRes is null.
    text = value?.let { it.toAqiLevel()?.nameRes?.let { text -> context.getString(text) } } ?: "-"
}

@BindingAdapter("tint")
fun TextView.setPollutionTint(value: Value?) {
    TextViewCompat.setCompoundDrawableTintList(
        this, ColorStateList.valueOf(
            value.toAqiColor(context)
        )
    )
}

@BindingAdapter("tint")
fun PollutionLevelCircleView.setPollutionTint(value: Value?) {
    set(value)
}

@BindingAdapter(value = ["range", "mode", "timezone"])
fun TextView.setDateSelectorRange(range: ClosedRange<Date>, mode: SummaryViewModel.Mode?, timezone: TimeZone) {
    val locale = context.locale
    // Only range.start is formatted, with a localized pattern in the given zone; WEEK and a null
    // mode both show empty text.
    text = when (mode) {
        Mode.DAY -> SimpleDateFormat(context.getString(R.string.summary_date_bar_day_format), locale).apply {
            timeZone = timezone
        }.format(range.start)
        Mode.MONTH -> SimpleDateFormat(context.getString(R.string.summary_date_bar_month_format), locale).apply {
            timeZone = timezone
        }.format(range.start)
        Mode.WEEK -> ""
        null -> ""
    }
}

@BindingAdapter("value", "displayUnit", requireAll = false)
fun TextView.setValueText(value: Value?, displayUnit: Boolean?) {
    // Example: intValue 42 with displayUnit true gives "42 " plus the unit string; a null unit
    // string leaves "42", and a null value or intValue gives "-".
    text = value?.intValue?.toString()?.let {
        if (displayUnit == true)
            it + (value.unit.toString(context)?.let { unit -> " $unit" } ?: "")
        else
            it
    } ?: "-"
}

/**
 * All five attributes are required; text is a format template that receives the formatted date, so
 * "Updated %s" with a formatted date of 10:30 gives "Updated 10:30". A null date shows
 * defaultText.
 */
@BindingAdapter(value = ["text", "date", "format", "timeZone", "defaultText"])
fun TextView.setDate(text: String, date: Date?, format: String, timeZone: TimeZone?, defaultText: String) {
    this.text = date?.let {
        val formatter = SimpleDateFormat(format, context.locale)
        formatter.timeZone = timeZone ?: TimeZone.getDefault()
        String.format(text, formatter.format(date))
    } ?: defaultText
}

@BindingAdapter(value = ["date", "format", "timeZone"], requireAll = false)
fun TextView.setDate(date: Date?, format: String, timeZone: TimeZone?) {
    // A null date sets null text, which the TextView shows as empty.
    text = date?.let {
        SimpleDateFormat(format, context.locale).apply {
            this.timeZone = timeZone ?: TimeZone.getDefault()
        }.format(it)
    }
}

@BindingAdapter(value = ["mode", "timezone"])
fun PollutionCursorView.setDateFormat(mode: Mode, timeZone: TimeZone?) {
    val is24h = DateFormat.is24HourFormat(context)
    // The 24-hour pattern is chosen from the device setting for DAY and WEEK; MONTH has a single
    // pattern.
    val formatId = when (mode) {
        Mode.DAY -> if (is24h) R.string.chart_cursor_day_format_24h else R.string.chart_cursor_day_format
        Mode.WEEK -> if (is24h) R.string.chart_cursor_week_format_24h else R.string.chart_cursor_week_format
        Mode.MONTH -> R.string.chart_cursor_month_format
    }
    // The cursor uses the default locale, while the TextView date adapters above use
    // context.locale.
    val formatter = SimpleDateFormat(context.getString(formatId), Locale.getDefault())
    formatter.timeZone = timeZone ?: TimeZone.getDefault()
    dateFormatter = formatter
}

@BindingAdapter("aqi")
fun SettingsView.setAQI(aqi: AqiUnit?) {
    // A null unit sets a null message on the settings row; the speed and temperature adapters
    // below follow the same pattern.
    message = aqi?.toString(context)
}

@BindingAdapter(value = ["speedUnit"])
fun TextView.setSpeedUnit(speedUnit: SpeedUnit?) {
    text = speedUnit?.toString(context)
}
@BindingAdapter(value = ["speedUnit"])
fun SettingsView.setSpeedUnit(speedUnit: SpeedUnit?) {
    message = speedUnit?.toString(context)
}

@BindingAdapter(value = ["temperatureUnit"])
fun TextView.setTemperatureUnit(temperatureUnit: TemperatureUnit?) {
    text = temperatureUnit?.toString(context)
}
@BindingAdapter(value = ["temperatureUnit"])
fun SettingsView.setTemperatureUnit(temperatureUnit: TemperatureUnit?) {
    message = temperatureUnit?.toString(context)
}

@BindingAdapter(value = ["navigationIcon"])
fun Toolbar.setNavigationIcon(drawable: Drawable?) {
    navigationIcon = drawable
}

@BindingAdapter(value = ["checked"])
fun SettingsView.setChecked(isChecked: Boolean?) {
    // Null unchecks the row's switch.
    switch.isChecked = isChecked ?: false
}

@InverseBindingAdapter(attribute = "checked")
fun SettingsView.getChecked() = switch.isChecked

@BindingAdapter(value = ["checkedAttrChanged"])
fun SettingsView.setCheckedListener(listener: InverseBindingListener?) {
    // Replaces any existing listener on the inner switch; CompoundButton also reports changes made
    // in code, including those from setChecked.
    switch.setOnCheckedChangeListener { buttonView, isChecked ->
        listener?.onChange()
    }
}

@BindingAdapter(value = ["checked"])
fun Switch.setChecked(isChecked: Boolean?) {
    // Same contract as the SettingsView version, applied to a plain Switch.
    this.isChecked = isChecked ?: false
}

@InverseBindingAdapter(attribute = "checked")
fun Switch.getChecked() = isChecked

@BindingAdapter(value = ["checkedAttrChanged"])
fun Switch.setCheckedListener(listener: InverseBindingListener?) {
    setOnCheckedChangeListener { buttonView, isChecked ->
        listener?.onChange()
    }
}

@BindingAdapter(value = ["type"])
fun AbstractPollutantsLayout.setType(type: Value.Type?) {
    // The type property is shared by this setter and the getter below.
    this.type = type
}

@InverseBindingAdapter(attribute = "type")
fun AbstractPollutantsLayout.getType(): Value.Type? = type

@BindingAdapter(value = ["typeAttrChanged"])
fun AbstractPollutantsLayout.setTypeChangeListener(listener: InverseBindingListener?) {
    // Replaces any earlier onTypeChanged callback rather than adding to it.
    onTypeChanged = {
        listener?.onChange()
    }
}


@BindingAdapter(value = ["mode"])
fun TabLayout.setMode(mode: Mode) {
    // Selects the tab whose index equals the mode's ordinal, so tab order must match the enum
    // order; if no tab has that index nothing changes.
    getTabAt(mode.ordinal)?.select()
}

@InverseBindingAdapter(attribute = "mode")
fun TabLayout.getMode(): Mode? {
    // Returns null when no tab is selected (position -1) or the position is past the last Mode.
    return Mode.values().getOrNull(selectedTabPosition)
}

@BindingAdapter(value = ["modeAttrChanged"])
fun TabLayout.setModeChangeListener(listener: InverseBindingListener?) {
    // Adds a listener on each call rather than replacing one; only a new selection reports a
    // change, and reselecting the current tab does not.
    addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            listener?.onChange()
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

    })
}

/**
 * The map view exposes four two-way attributes (map, measure, point, address), each with a getter,
 * a setter and a listener adapter that follow this pattern.
 */
@InverseBindingAdapter(attribute = "map")
fun PollutionMapView.getMap(): CityMap? = cityMap
@BindingAdapter(value = ["map"])
fun PollutionMapView.setMap(map: CityMap?) {
    cityMap = map
}

@BindingAdapter(value = ["mapAttrChanged"])
fun PollutionMapView.setMapChangeListener(listener: InverseBindingListener?) {
    // Replaces the previous map listener; the callback's argument is ignored because binding reads
    // cityMap through getMap.
    mapSelectedListener = (object : PollutionMapView.OnMapSelectedListener {
        override fun onMapSelectedListener(map: CityMap?) {
            listener?.onChange()
        }
    })
}

@InverseBindingAdapter(attribute = "measure")
fun PollutionMapView.getMeasure(): Measure? = measure
@BindingAdapter(value = ["measure"])
fun PollutionMapView.setMeasure(measure: Measure?) {
    this.measure = measure
}

@BindingAdapter(value = ["measureAttrChanged"])
fun PollutionMapView.setMeasureChangeListener(listener: InverseBindingListener?) {
    // Replaces the previous measure listener; binding reads the value back through getMeasure.
    measureSelectedListener = (object : PollutionMapView.OnMeasureSelectedListener {
        override fun onMeasureSelected(measure: Measure?) {
            listener?.onChange()
        }
    })
}

@InverseBindingAdapter(attribute = "point")
fun PollutionMapView.getPoint(): Point? = point
@BindingAdapter(value = ["point"])
fun PollutionMapView.setPoint(point: Point?) {
    this.point = point
}

@BindingAdapter(value = ["pointAttrChanged"])
fun PollutionMapView.setPointChangeListener(listener: InverseBindingListener?) {
    // Replaces the previous point listener; binding reads the value back through getPoint.
    pointSelectedListener = (object : PollutionMapView.OnPointSelectedListener {
        override fun onPointSelected(point: Point?) {
            listener?.onChange()
        }
    })
}

@InverseBindingAdapter(attribute = "address")
fun PollutionMapView.getAddress(): Address? = address
@BindingAdapter(value = ["address"])
fun PollutionMapView.setAddress(address: Address?) {
    this.address = address
}

@BindingAdapter(value = ["addressAttrChanged"])
fun PollutionMapView.setAddressChangeListener(listener: InverseBindingListener?) {
    // Replaces the previous address listener; binding reads the value back through getAddress.
    addressChangedListener = (object : PollutionMapView.OnAddressChangedListener {
        override fun onAddressChanged(address: Address?) {
            listener?.onChange()
        }
    })
}

@BindingAdapter("drawableEndClicked")
fun TextView.setEndDrawableClickListener(listener: View.OnClickListener) {
    // Replaces any touch listener on the view and reacts only to ACTION_UP.
    this.setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right-hand
            // drawable.
            val drawable = compoundDrawables.getOrNull(2)
            val width = drawable?.bounds?.width()
            // only a touch on the end drawable counts as a click
            if (width != null && event.x >= (v.width - width)) {
                listener.onClick(this)
                // Returning true consumes the up event; other touches return false so the
                // TextView's normal handling goes on.
                return@setOnTouchListener true
            }
        }
        return@setOnTouchListener false
    }
}

/**
 * Forward half of "focused": it leaves focus as it is, so this attribute only carries focus from
 * the view to the model.
 */
@BindingAdapter(value = ["focused"])
fun View.setFocused(hasFocus:Boolean) {

}
