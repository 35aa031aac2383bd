/*
 * Fetches air measurements and the timezone for a coordinate pair from the data service, and turns
 * the JSON into domain entities. The overview and the summary both convert their measurement lists
 * with the same list mapper and the caller's Settings. The summary also adds hourly data and an
 * optional yearly average. Unlike the other stores, the service is created with createService, not
 * createAuthService.
 */
package com.fenrolia.air.data.api.retrofit.store

import com.fenrolia.air.data.api.retrofit.DataService
import com.fenrolia.air.data.api.retrofit.RestClient
import com.fenrolia.air.data.api.retrofit.accept
import com.fenrolia.air.data.api.retrofit.tryExecute
import com.fenrolia.air.data.mapper.ParamsMapper
import com.fenrolia.air.data.store.LocationDataStore
import com.fenrolia.air.domain.entity.LocationData
import com.fenrolia.air.domain.entity.Measure
import com.fenrolia.air.domain.entity.MeasureYearly
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.library.core.network.HttpCode

/**
 * Location data store: get timezone, overview, and detailed summary (including yearly)
 */
class RetrofitLocationDataStore(
    restClient: RestClient,
    private val mapperListMeasure: ParamsMapper<List<Measure>, List<com.fenrolia.air.data.api.retrofit.json.Measure>, Settings>,
    private val mapperYearly: ParamsMapper<MeasureYearly, com.fenrolia.air.data.api.retrofit.json.MeasureYearly, Settings>
) : LocationDataStore {

    private val dataService: DataService = restClient.createService(DataService::class.java)

    override fun getOverview(point: Point, settings: Settings): LocationData {
        val result = dataService.getOverview(point.latitude, point.longitude)
                .tryExecute()
                .accept(HttpCode.OK)
        // If the response has no body, the !! throws NullPointerException.
        val data = result.body()!!
        return LocationData(
                mapperListMeasure.toEntity(data.current, settings),
                mapperListMeasure.toEntity(data.daily, settings)
        )
    }

    override fun getSummary(point: Point, settings: Settings): LocationData {
        val result = dataService.getSummary(point.latitude, point.longitude)
                .tryExecute()
                .accept(HttpCode.OK)
        val data = result.body()!!

        // The first slot receives hourly data here, where getOverview passes current data.
        return LocationData(
                mapperListMeasure.toEntity(data.hourly, settings),
                mapperListMeasure.toEntity(data.daily, settings),
                data.average?.let { mapperYearly.toEntity(it, settings) }
        )
    }

    override fun getTimezone(point: Point): String? {
        val result = dataService.getTimezone(point.latitude, point.longitude)
                .tryExecute()
                .accept(HttpCode.OK, HttpCode.NOT_FOUND)
        // Retrofit leaves body null for a non-2xx response, so a NOT_FOUND reply returns null
        // instead of a timezone.
        val timezone = result.body()
        return timezone?.timezone
    }
}
