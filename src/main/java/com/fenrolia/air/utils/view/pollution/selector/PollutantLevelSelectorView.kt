/*
 * A text button that works as a pollutant selector: it shows the value's integer and adopts the
 * value's type.
 */
package com.fenrolia.air.utils.view.pollution.selector

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.Value

class PollutantLevelSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
): CompoundButton(context, attrs, defStyle), PollutantSelector {

    init {
        isClickable = true
        // This goes through the overridden setChecked, so the button starts enabled and without a
        // background.
        isChecked = false
    }
    override var listener: PollutantSelector.OnCheckedChangeListener? = null

    /**
     * Unlike the icon selector, this notifies on every call, even when the state is unchanged. The
     * checked button is disabled and gets the level background; others lose their background.
     */
    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        setEnabled(!checked)
        if(isChecked){
            setBackgroundResource(R.drawable.bg_pollutant_level)
        }else{
            background = null
        }
        listener?.onCheckedChanged(this, isChecked)
    }

    override var type: Value.Type? = null


    override var value: Value? = null
        set(value) {
            field = value
            text = value?.intValue?.toString() ?: context.getString(R.string.empty_value_placeholder)
            this.type = value?.type
        }



}
