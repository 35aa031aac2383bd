/*
 * A selector holder that inflates the icon layout and exposes its pollutant label and image
 * button. Each time a child view is added, it passes its type to the button, which picks the
 * matching icon. It labels the MAX_AQI entry with the type_all string instead of the inherited
 * name.
 */
package com.fenrolia.air.utils.view.pollution.selector

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.Value

class PollutantIconSelectorHolder @JvmOverloads constructor(
    type: Value.Type, context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0,
): PollutantSelectorHolder(type, context, attrs, defStyle) {

    override val textViewPollutant: TextView
        get() = findViewById(R.id.textPollutant)

    override val viewSelector: PollutantSelector
        get() = findViewById<PollutantIconSelectorView>(R.id.button)

    override val layoutId: Int
        get() = R.layout.layout_pollutant_icon_holder

    override fun onViewAdded(view: View?) {
        super.onViewAdded(view)
        viewSelector.type = type
    }

    override val name: String? get() {
        return when(type){
            Value.Type.MAX_AQI -> {
                context.getString(R.string.type_all)
            }
            else -> super.name
        }
    }


}
