/*
 * Reads location data from the store, the preview from its overview and the full data from its
 * summary. A null from the store throws through !!.
 */
package com.fenrolia.air.data.repository

import com.fenrolia.air.data.store.LocationDataStore
import com.fenrolia.air.domain.entity.LocationData
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.domain.repository.LocationDataRepository

class LocationDataRepositoryImpl constructor(private val store: LocationDataStore): LocationDataRepository {

    override fun getPreviewOfLocationData(point: Point, settings: Settings): LocationData = store.getOverview(point, settings)!!

    override fun getLocationData(point: Point, settings: Settings): LocationData = store.getSummary(point, settings)!!

}
