/*
 * Maps widget ids to locations, where a lookup for an id may return null.
 */
package com.fenrolia.air.data.store

import com.fenrolia.air.domain.entity.Location

interface WidgetStore {

    fun getLocation(widgetId: Int): Location?

    fun storeLocation(widgetId: Int, location: Location)
}
