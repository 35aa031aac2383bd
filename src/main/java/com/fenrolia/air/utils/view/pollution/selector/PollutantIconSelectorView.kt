/*
 * An image button that works as a checkable pollutant selector. A click toggles it; a change of
 * checked state updates its enabled, selected and drawable state and then notifies the listener;
 * setting type picks its icon.
 */
package com.fenrolia.air.utils.view.pollution.selector

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.Value

class PollutantIconSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
): AppCompatImageButton(context, attrs, defStyle), Checkable,
    PollutantSelector {


    override var listener: PollutantSelector.OnCheckedChangeListener? = null

    /**
     * isBroadcasting suppresses nested notifications when a listener changes this button's state
     * during its own callback.
     */
    private var isToggled = false
    private var isBroadcasting = false
    override var value: Value? = null
    override var type: Value.Type? = null
        set(value) {
            field = value
            if(value != null) {
                value.iconRes()?.also {
                    setImageResource(it)
                }
            }
        }

    /**
     * Types outside these five give null, which leaves the current image unchanged.
     */
    private fun Value.Type.iconRes(): Int? {
        return when(type){
            Value.Type.PM25 -> R.drawable.ic_pm25
            Value.Type.PM10 -> R.drawable.ic_pm10
            Value.Type.NO2 -> R.drawable.ic_no2
            Value.Type.O3 -> R.drawable.ic_o3
            Value.Type.MAX_AQI -> R.drawable.ic_aqi
            else -> null
        }
    }


    /**
     * Setting the value it already has does nothing. A checked button disables itself, so clicks
     * stop toggling it and only a later setChecked(false) unchecks it.
     */
    override fun setChecked(checked: Boolean) {
        if(isToggled != checked) {
            isToggled = checked
            setEnabled(!checked)
            refreshDrawableState()
            if (!isBroadcasting) {
                isBroadcasting = true
                setSelected(isToggled)
                listener?.onCheckedChanged(this, isToggled)
                isBroadcasting = false
            }
        }
    }

    override fun isChecked(): Boolean = isToggled

    override fun toggle() {
        setChecked(!isToggled)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that state_checked can be merged in while the button is
        // checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }

    init {
        setBackgroundResource(R.drawable.bg_pollutant_selector)
        setOnClickListener {
            toggle()
        }
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

}
