/*
 * Pairs a widget's location with its settings, marked Serializable as one object.
 */
package com.fenrolia.air.domain.entity

import java.io.Serializable

data class WidgetSettings(val location: Location, val settings: Settings): Serializable
