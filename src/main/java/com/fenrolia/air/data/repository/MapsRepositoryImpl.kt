package com.fenrolia.air.data.repository

import com.fenrolia.air.data.store.MapsStore
import com.fenrolia.air.domain.entity.CityMap
import com.fenrolia.air.domain.repository.MapsRepository

class MapsRepositoryImpl constructor(
    private val mapsStore: MapsStore
): MapsRepository {

    /**
     * Only active city maps are returned; inactive ones are dropped.
     */
    override fun getCityMaps(): List<CityMap> = mapsStore.getCityMaps().orEmpty().filter { it.active }

}
