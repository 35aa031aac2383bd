/*
 * Reads and changes the user's favorite locations through the authenticated location service,
 * keyed by the installation ID from AppInfo. The injected mapper turns single JSON locations into
 * domain Locations directly, and a lazily built ListMapper does the same for lists. A NOT_FOUND
 * reply to a delete becomes a domain error instead of passing silently.
 */
package com.fenrolia.air.data.api.retrofit.store

import com.fenrolia.air.data.api.retrofit.AppInfo
import com.fenrolia.air.data.api.retrofit.LocationService
import com.fenrolia.air.data.api.retrofit.RestClient
import com.fenrolia.air.data.api.retrofit.accept
import com.fenrolia.air.data.api.retrofit.json.LocationAddRequest
import com.fenrolia.air.data.api.retrofit.json.LocationList
import com.fenrolia.air.data.api.retrofit.tryExecute
import com.fenrolia.air.data.mapper.ListMapper
import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.data.store.LocationRemoteStore
import com.fenrolia.air.domain.entity.Location
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.functional.Error
import com.fenrolia.air.domain.functional.ErrorException
import com.fenrolia.library.core.network.HttpCode
import com.fenrolia.library.core.network.toHttpCode

import retrofit2.Call

import com.fenrolia.air.data.api.retrofit.json.Location as LocationApi

/**
 * Location store: get, create, delete favorite locations
 */
class RetrofitLocationStore(
    restClient: RestClient,
    private val appInfo: AppInfo,
    private val mapper: Mapper<Location, com.fenrolia.air.data.api.retrofit.json.Location>
) : LocationRemoteStore {

    private val locationService: LocationService = restClient.createAuthService(LocationService::class.java)
    /**
     * Wraps the single-item mapper, and is lazy, so it is created on the first list conversion.
     */
    private val locationListMapper: Mapper<List<Location>, List<LocationApi>> by lazy { ListMapper(mapper) }

    override fun getLocations(): List<Location> =
            get(locationService.getLocations(appInfo.installationId))

    override fun getPopularLocationRequests(): List<Location> =
            get(locationService.getPopularLocations())

    /**
     * Both list getters use this: it executes the call, expects OK and maps the body. A missing
     * body throws NullPointerException.
     */
    private fun get(call: Call<List<LocationApi>>): List<Location> {
        return call.tryExecute().accept(HttpCode.OK).body()!!
                .let { locationListMapper.toEntity(it) }
    }

    override fun addLocation(point: Point, priority: Double): Location {
        // The caller's priority is sent along with the point, and only CREATED is given to accept.
        val result = locationService.createLocation(LocationAddRequest(point.latitude, point.longitude, priority)).tryExecute().accept(HttpCode.CREATED)
        return mapper.toEntity(result.body()!!)
    }

    override fun deleteLocation(location: Location) {
        // A NOT_FOUND status passes accept and is then turned into LOCATION_ALREADY_DELETED, so
        // callers can tell an already removed location apart from other failures.
        if (locationService.deleteLocation(location.id).tryExecute().accept(HttpCode.OK, HttpCode.NOT_FOUND).code().toHttpCode() == HttpCode.NOT_FOUND) {
            throw ErrorException(Error.LOCATION_ALREADY_DELETED)
        }
    }

    override fun setLocations(locations: List<Location>): List<Location> {
        // Only the ids are sent, in list order. For locations with ids 3 and then 1, the request
        // carries [3, 1].
        val request = LocationList(appInfo.installationId, locations.map { it.id })
        val result = locationService.setLocations(request).tryExecute().accept(HttpCode.OK)
        return result.body()!!.map { mapper.toEntity(it) }
    }

    override fun addDeviceLocation(point: Point): List<Location> {
        // Priority is left at the request's default. The key ties the location to this
        // installation.
        val location = LocationAddRequest(point.latitude, point.longitude, key = appInfo.installationId)
        // Both CREATED and OK are expected, and the body is a whole list of locations, not a
        // single one.
        val result = locationService.updateDeviceLocation(location).tryExecute().accept(HttpCode.CREATED, HttpCode.OK)
        return locationListMapper.toEntity(result.body()!!)
    }
}
