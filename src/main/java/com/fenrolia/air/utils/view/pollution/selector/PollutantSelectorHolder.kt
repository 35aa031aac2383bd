package com.fenrolia.air.utils.view.pollution.selector

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.Unit
import com.fenrolia.air.domain.entity.Value
import com.fenrolia.air.utils.getName

/**
 * Delegating class that displays both pollutant tag as well as a pollutant selector.
 */
abstract class PollutantSelectorHolder @JvmOverloads constructor(
  val type: Value.Type,
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Changing the unit re-renders the label, since the name depends on it.
   */
  var unit: Unit? = null
    set(value) {
      field = value
      refresh()
    }

  var value: Value? = null
    set(value) {
      field = value
      // The value is forwarded to the selector and the label is re-rendered, since its unit may
      // change the name.
      viewSelector.value = value
      refresh()
    }

  abstract val layoutId: Int

  abstract val viewSelector: PollutantSelector

  abstract val textViewPollutant: TextView

  init {
    inflate(context, layoutId, this)
  }

  /**
   * Runs for every child added, including those inflated in init, so the label is set without
   * waiting for a unit.
   */
  override fun onViewAdded(view: View?) {
    super.onViewAdded(view)
    refresh()
  }

  private fun refresh() {
    findViewById<TextView>(R.id.textPollutant).text = name
  }

  /**
   * A value's own unit wins over the holder's unit; both may be null.
   */
  open val name: String?
    get() = type.getName(context, value?.unit ?: unit)
}
