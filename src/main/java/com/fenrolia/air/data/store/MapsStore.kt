/*
 * Declares a source of city maps, whose list may be null.
 */
package com.fenrolia.air.data.store

import com.fenrolia.air.domain.entity.CityMap

interface MapsStore {

    fun getCityMaps(): List<CityMap>?
}
