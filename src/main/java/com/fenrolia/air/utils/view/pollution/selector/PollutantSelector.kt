/*
 * The shared contract of the icon and level selectors, which lets the pollutants layout drive and
 * listen to either kind alike.
 */
package com.fenrolia.air.utils.view.pollution.selector

import com.fenrolia.air.domain.entity.Value

interface PollutantSelector {
    var type: Value.Type?
    var listener: OnCheckedChangeListener?
    fun setChecked(checked: Boolean)
    var value: Value?

    interface OnCheckedChangeListener {

        fun onCheckedChanged(selector: PollutantSelector, isChecked: Boolean)
    }
}
