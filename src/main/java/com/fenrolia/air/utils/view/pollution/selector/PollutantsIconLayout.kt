/*
 * Plugs icon-style holders into AbstractPollutantsLayout: the createView override turns a
 * pollutant type into a PollutantIconSelectorHolder and passes the context, attributes and style
 * through unchanged.
 */
package com.fenrolia.air.utils.view.pollution.selector

import android.content.Context
import android.util.AttributeSet
import com.fenrolia.air.domain.entity.Value

internal class PollutantsIconLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AbstractPollutantsLayout(context, attrs, defStyleAttr) {

  override fun createView(
    type: Value.Type,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
  ): PollutantSelectorHolder {
    return PollutantIconSelectorHolder(type, context, attrs, defStyleAttr)
  }
}
