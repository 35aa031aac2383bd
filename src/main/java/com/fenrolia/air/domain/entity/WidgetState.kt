/*
 * Sealed states let a when over a widget distinguish loading, an error, or loaded data whose
 * location may be null.
 */
package com.fenrolia.air.domain.entity

import com.fenrolia.air.domain.functional.Error

sealed class WidgetState {
  object Loading : WidgetState()
  data class WidgetError(val type: Error) : WidgetState()
  data class WidgetData(
    val location: Location?,
    val data: LocationData
  ) : WidgetState()
}
