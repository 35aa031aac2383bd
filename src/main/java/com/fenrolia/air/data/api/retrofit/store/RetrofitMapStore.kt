/*
 * Loads the city maps for this installation from the authenticated maps service and converts each
 * JSON entry into a domain CityMap.
 */
package com.fenrolia.air.data.api.retrofit.store

import com.fenrolia.air.data.api.retrofit.AppInfo
import com.fenrolia.air.data.api.retrofit.MapsService
import com.fenrolia.air.data.api.retrofit.RestClient
import com.fenrolia.air.data.api.retrofit.accept
import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.data.store.MapsStore
import com.fenrolia.air.domain.entity.CityMap
import com.fenrolia.library.core.network.HttpCode

import retrofit2.Response

import com.fenrolia.air.data.api.retrofit.json.CityMap as CityMapJson

/**
 * City maps store
 */
class RetrofitMapStore(restClient: RestClient, private val mapper: Mapper<CityMap, CityMapJson>, private val appInfo: AppInfo) : MapsStore {

    private val mapsService: MapsService = restClient.createAuthService(MapsService::class.java)

    override fun getCityMaps(): List<CityMap> {
        // Uses Retrofit's plain execute instead of the tryExecute the other stores use, so network
        // failures surface as the IOException that execute throws.
        val result: Response<List<CityMapJson>> = mapsService.getHourlyMaps(appInfo.installationId).execute()
        // If the response has no body, the !! throws.
        return result.accept(HttpCode.OK).body()!!.map { mapper.toEntity(it) }
    }

}
