/*
 * Declares lookups of location data for a point under given settings, as an overview or a summary,
 * plus the point's timezone, where each lookup may return null.
 */
package com.fenrolia.air.data.store

import com.fenrolia.air.domain.entity.LocationData
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.entity.Settings

interface LocationDataStore {

    fun getOverview(point: Point, settings: Settings): LocationData?

    fun getSummary(point: Point, settings: Settings): LocationData?

    fun getTimezone(point: Point): String?
}
