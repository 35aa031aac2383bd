/*
 * A selector holder that inflates the level layout and exposes its pollutant label and its value
 * button as the selector.
 */
package com.fenrolia.air.utils.view.pollution.selector

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.Value

class PollutantLevelSelectorHolder @JvmOverloads constructor(
    type: Value.Type, context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0,
): PollutantSelectorHolder(type, context, attrs, defStyle) {

    override val layoutId: Int
        get() = R.layout.layout_pollutant_level_holder
    override val textViewPollutant: TextView
        get() = findViewById(R.id.textPollutant)
    /**
     * The button is resolved by id on every access from the inflated layout.
     */
    override val viewSelector: PollutantSelector
        get() = findViewById<PollutantLevelSelectorView>(R.id.buttonValue)
}
