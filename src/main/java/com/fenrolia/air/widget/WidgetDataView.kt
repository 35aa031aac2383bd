package com.fenrolia.air.widget

/**
 * What a widget shows of its location's data: the location's name and its current index.
 */
data class WidgetDataView(val locationName: String?, val value: String)
