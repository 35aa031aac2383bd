/*
 * Callback that receives the maps left after each filter pass.
 */
package com.fenrolia.air.main.maps

import com.fenrolia.air.domain.entity.CityMap

interface FilterListener {
    fun onMapsFiltered(maps: List<CityMap>)
}
