/*
 * Contract that returns LocationData for a Point under the given Settings, in a preview form and a
 * full form.
 */
package com.fenrolia.air.domain.repository

import com.fenrolia.air.domain.entity.LocationData
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.entity.Settings

interface LocationDataRepository {

    fun getPreviewOfLocationData(point: Point, settings: Settings): LocationData

    fun getLocationData(point: Point, settings: Settings): LocationData
}
