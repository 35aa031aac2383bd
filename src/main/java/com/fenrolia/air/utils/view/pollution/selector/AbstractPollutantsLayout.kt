/*
 * A horizontal row of pollutant selectors that marks the chosen pollutant type. Subclasses supply
 * one holder per type through createView; the init block adds each holder, pins it to the top and
 * chains them all across the width. Each selector reports checks through onCheckedChanged, which
 * writes type. The type setter then checks the matching selector, unchecks the rest and notifies
 * onTypeChanged. Setting measure gives each holder its value for that type.
 */
package com.fenrolia.air.utils.view.pollution.selector

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.Measure
import com.fenrolia.air.domain.entity.Value
import com.fenrolia.library.core.utils.Log
import java.util.TreeMap

abstract class AbstractPollutantsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
): ConstraintLayout(context, attrs, defStyle), PollutantSelector.OnCheckedChangeListener {


    var onTypeChanged: ((newValue: Value.Type?)->Unit)? = null
    /**
     * The inequality check also ends the loop that starts when checking a selector calls back into
     * onCheckedChanged, which assigns the same type again.
     */
    var type: Value.Type? = null
        set(value) {
            if(field != value) {
                field = value
                onTypeChanged?.invoke(value)
                Log.d("OnTypeChanged: ${value}")
                views.forEach { (_, selector) ->
                    selector.viewSelector.setChecked(selector.type == type)
                }
            }
        }
    var onTypeSelected: ((newValue: Value.Type)->Unit)? = null

    /**
     * Entries are sorted by type, so the chain follows key order rather than the order of
     * pollutantTypes. The map is declared before init, so it exists when init fills it.
     */
    private val views = TreeMap<Value.Type, PollutantSelectorHolder>()


    /**
     * This is called from the base class init block, before any property initializers of the
     * subclass have run.
     */
    abstract fun createView(
        type: Value.Type, context: Context, attrs: AttributeSet?,
        defStyle: Int
    ): PollutantSelectorHolder


    init {

        this.apply {
            val dim = context.resources.getDimensionPixelSize(R.dimen.keyline_3)
            setPadding(0, dim, 0, dim)
            val layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setLayoutParams(layoutParams)
        }
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)


        // One selector per pollutant type, chained horizontally
        for(type in Value.Type.pollutantTypes){
            val view = createView(type, context, attrs, defStyle)
            val viewId = View.generateViewId()
            view.id = viewId
            addView(view)
            constraintSet.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.constrainHeight(view.id, LayoutParams.WRAP_CONTENT)
            constraintSet.constrainWidth(view.id, LayoutParams.WRAP_CONTENT)
            constraintSet.applyTo(this)
            views[type] = view
            view.viewSelector.listener = this
        }

        // Spread-inside keeps the first and last selectors against the parent edges, and the
        // START/END anchors flip the order in right-to-left layouts.
        constraintSet.createHorizontalChainRtl(
                ConstraintSet.PARENT_ID, ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.END,
                views.values.map { it.id }.toIntArray(),
                null,
                ConstraintSet.CHAIN_SPREAD_INSIDE
            )
        constraintSet.applyTo(this)

    }

    fun setAqiUnit(unit: com.fenrolia.air.domain.entity.Unit?) {
        views[Value.Type.MAX_AQI]?.unit = unit
    }

    /**
     * Unchecks are ignored, and so are selectors without a type.
     */
    override fun onCheckedChanged(selector: PollutantSelector, isChecked: Boolean) {
        if(isChecked){
            selector.type?.also {
                type = it
            }
        }
    }

    /**
     * A selector is checked only when a type is chosen and its holder's value carries that type,
     * so a holder with no value ends up unchecked.
     */
    var measure: Measure? = null
        set(value) {
            field = value
            views.forEach { (type, view) ->
                val typeValue = value?.values?.get(type)
                view.value = typeValue
                view.viewSelector.setChecked(
                    this.type?.run {
                        typeValue?.type == this
                    } ?: false
                )
            }
        }
}
