/*
 * Keeps the location list matched between a remote and a local store, and the local store serves
 * reads and live updates. Remote lists pass through setAddresses before they are saved locally.
 * Sync keeps the side with the newest update stamp, and setLocations falls back to saving only
 * locally.
 */
package com.fenrolia.air.data.repository

import com.fenrolia.air.data.store.LocationLocalStore
import com.fenrolia.air.data.store.LocationRemoteStore
import com.fenrolia.air.domain.entity.Address
import com.fenrolia.air.domain.entity.AutocompleteResult
import com.fenrolia.air.domain.entity.Location
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.functional.Error
import com.fenrolia.air.domain.functional.ErrorException
import com.fenrolia.air.domain.functional.Stream
import com.fenrolia.air.domain.repository.LocationRepository
import com.fenrolia.air.domain.utils.ReverseGeocoder

import java.util.Date
import java.util.Locale

class LocationRepositoryImpl constructor(
    private val remoteStore: LocationRemoteStore,
    private val localStore: LocationLocalStore,
    private val reverseGeocoder: ReverseGeocoder
) : LocationRepository {

    override fun syncLocations() {
        val remoteLocations = remoteStore.getLocations()
        val localLocations = localStore.getLocations()

        // Ties favour remote, including two empty lists that both map to the epoch. For example,
        // remote newest at 10:00 against local at 09:00 copies remote into the local store.
        if (getUpdatedAt(remoteLocations) >= getUpdatedAt(localLocations)) {
            setAddresses(remoteLocations, localLocations)
            localStore.setLocations(remoteLocations)
        } else {
            remoteStore.setLocations(localLocations)
        }
    }

    override fun getLocations(): Stream<List<Location>> = localStore.getLiveLocations()

    override fun getStoredLocations(): List<Location> = localStore.getLocations()

    override fun getPopularLocationRequests(): List<AutocompleteResult> {
        val results = remoteStore.getPopularLocationRequests()
        setAddresses(results, emptyList())
        // The base list was empty, so every result was reverse geocoded and has a non-null address
        // here.
        return results.map { location ->
            AutocompleteResult(
                name = "${location.address!!.cityName}, ${location.address!!.countryName}",
                point = location.position
            )
        }
    }

    override fun setLocations(sortedLocations: List<Location>) {
        try {
            val results = remoteStore.setLocations(sortedLocations)
            setAddresses(results!!, sortedLocations)
            localStore.setLocations(results)
        } catch (exception: Exception) {
            // Any failure lands here, including a null remote result. Priorities follow list order
            // (0.0, 1.0, ...), and all entries share one timestamp.
            val updatedAt = Date()
            sortedLocations.forEachIndexed { index, location ->
                location.priority = index.toDouble()
                location.updatedAt = updatedAt
            }
            localStore.setLocations(sortedLocations)
        }
    }

    override fun addLocation(point: Point) {
        val locations = getStoredLocations()
        if (locations.any { original -> original.position == point }) {
            return
        }
        // One above the stored maximum, or 1.0 when nothing is stored; for example, 3.0 gives 4.0.
        val newPriority = localStore.getMaxPriority()?.plus(1.0) ?: 1.0
        val result = remoteStore.addLocation(point, newPriority)

        val address = reverseGeocoder.getAddress(result.position.latitude, result.position.longitude)

        if (address != null) {
            result.address = address
            localStore.addLocation(result)
        } else {
            throw ErrorException(Error.LOCATION_REVERSE_GEOCODING_FAILED)
        }
    }

    override fun addDeviceLocation(point: Point) {
        val response = remoteStore.addDeviceLocation(point)
        // Addresses are reused from the current local list before the response replaces it.
        setAddresses(response!!, localStore.getLocations())
        localStore.setLocations(response)
    }

    /**
     * An old address is reused only when the ids match, its locale equals the current language and
     * the location is not geolocated. Otherwise the point is reverse geocoded, and a failed lookup
     * leaves an empty Address.
     */
    private fun setAddresses(locations: List<Location>, baseLocations: List<Location>) {
        val locale = Locale.getDefault()
        val language = locale.language

        locations.forEach { location ->
            val oldAddress = baseLocations.firstOrNull { oldLocation ->
                location.id == oldLocation.id
                        && language == oldLocation.address?.locale
                        && !location.geolocated
            }?.address ?: reverseGeocoder.getAddress(location.position.latitude, location.position.longitude)
            location.address = oldAddress ?: Address()
        }
    }

    /**
     * Latest updatedAt in the list, or Date(0) when the list is empty.
     */
    private fun getUpdatedAt(locations: List<Location>): Date =
        locations.map { location ->
            location.updatedAt
        }.maxOrNull() ?: Date(0)

}
