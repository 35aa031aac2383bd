/*
 * Contract that returns the available CityMap entries as a plain list.
 */
package com.fenrolia.air.domain.repository

import com.fenrolia.air.domain.entity.CityMap

interface MapsRepository {

    fun getCityMaps(): List<CityMap>
}
