/*
 * Contract that links a widget id to a Point and loads that widget's data; the nested exceptions
 * signal a missing location or data.
 */
package com.fenrolia.air.domain.repository

import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.entity.WidgetState

interface WidgetRepository {

    fun addWidget(widgetId: Int, point: Point)

    fun getData(widgetId: Int): WidgetState.WidgetData

    class WidgetLocationNotFoundException(widgetId: Int) : Exception("No location stored for widget $widgetId")

    class WidgetDataNotAvailableException : Exception()
}
