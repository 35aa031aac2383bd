/*
 * Saves one location per widget id and later reads it back to fetch an air overview with the
 * locally stored settings. When adding, the location is built from the given point, a looked-up
 * timezone and a reverse-geocoded address. Missing lookups while adding fall back to empty values,
 * while missing data while reading throws.
 */
package com.fenrolia.air.data.repository

import com.fenrolia.air.data.store.LocationDataStore
import com.fenrolia.air.data.store.SettingsLocalStore
import com.fenrolia.air.data.store.WidgetStore
import com.fenrolia.air.domain.entity.Address
import com.fenrolia.air.domain.entity.Location
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.domain.entity.WidgetState
import com.fenrolia.air.domain.repository.WidgetRepository
import com.fenrolia.air.domain.utils.ReverseGeocoder
import java.util.Date

class WidgetRepositoryImpl(
        private val widgetStore: WidgetStore,
        private val settingsLocalStore: SettingsLocalStore<Settings>,
        private val locationDataStore: LocationDataStore,
        private val reverseGeocoder: ReverseGeocoder
) : WidgetRepository {
    override fun addWidget(widgetId: Int, point: Point) {
        // A single timestamp is taken before the lookups, so the stored date marks when the add
        // began.
        val date = Date()
        val timezone = locationDataStore.getTimezone(point) ?: ""
        val address = reverseGeocoder.getAddress(point.latitude, point.longitude) ?: Address()
        widgetStore.storeLocation(
                widgetId,
                Location(
                        0,
                        point,
                        address,
                        false,
                        timezone,
                        Double.MAX_VALUE,
                        date
                )
        )
    }

    override fun getData(widgetId: Int): WidgetState.WidgetData {
        // A widget with no stored location throws, and the exception carries the widget id.
        val location = widgetStore.getLocation(widgetId)
                ?: throw WidgetRepository.WidgetLocationNotFoundException(widgetId)
        // Without saved settings, a default Settings instance is used so the overview can still be
        // requested.
        val settings = settingsLocalStore.fetchSettings() ?: Settings()
        // A null overview throws, so the returned data always holds both a location and an
        // overview.
        val airOverview = locationDataStore.getOverview(location.position, settings)
                ?: throw WidgetRepository.WidgetDataNotAvailableException()
        return WidgetState.WidgetData(
                location,
                airOverview
        )
    }
}
