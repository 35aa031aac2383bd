package com.fenrolia.air.domain.interactor.dashboard

import com.fenrolia.air.domain.entity.Address
import com.fenrolia.air.domain.entity.AutocompleteResult
import com.fenrolia.air.domain.entity.DashboardComponent
import com.fenrolia.air.domain.entity.Location
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.entity.Sensor
import com.fenrolia.air.domain.functional.Result
import com.fenrolia.air.domain.functional.Stream
import com.fenrolia.air.domain.functional.StreamEmitter
import com.fenrolia.air.domain.idleMainLooperUntil
import com.fenrolia.air.domain.manager.LocationStatusManager
import com.fenrolia.air.domain.manager.PermissionsManager
import com.fenrolia.air.domain.manager.UpdateManager
import com.fenrolia.air.domain.repository.LocationRepository
import com.fenrolia.air.domain.repository.ReviewRepository
import com.fenrolia.air.domain.repository.SensorRepository
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetDashboardComponentsTest {

    /**
     * Posts its one value on subscription and never terminates, so the run stays open until it is
     * cancelled.
     */
    private class OneValueStream<T>(private val value: T) : Stream<T> {
        override fun onSubscribe(emitter: StreamEmitter<T>) = emitter.post(value)
        override fun onTerminated() = Unit
    }

    private class FakeSensorRepository(private val sensors: List<Sensor>) : SensorRepository {
        override fun getSensors(fresh: Boolean) = sensors
        /**
         * Members the interactor is not meant to reach here throw if called.
         */
        override fun createSensor(sensor: Sensor) = throw UnsupportedOperationException()
        override fun updateSensor(sensor: Sensor) = throw UnsupportedOperationException()
        override fun deleteSensor(id: Long) = throw UnsupportedOperationException()
        override fun getSensor(id: Long, forceRefresh: Boolean) = throw UnsupportedOperationException()
    }

    private class FakeLocationRepository(private val locations: List<Location>) : LocationRepository {
        override fun getLocations(): Stream<List<Location>> = OneValueStream(locations)
        override fun syncLocations() = throw UnsupportedOperationException()
        override fun getStoredLocations() = throw UnsupportedOperationException()
        override fun getPopularLocationRequests(): List<AutocompleteResult> = throw UnsupportedOperationException()
        override fun setLocations(sortedLocations: List<Location>) = throw UnsupportedOperationException()
        override fun addLocation(point: Point) = throw UnsupportedOperationException()
        override fun addDeviceLocation(point: Point) = throw UnsupportedOperationException()
    }

    /** A null answer stands for a check that fails. */
    private class FakeReviewRepository(private val reviewable: Boolean?) : ReviewRepository {
        /**
         * A null answer throws IOException, as a failed network check would; the last test expects
         * that to count as not reviewable.
         */
        override fun isAppReviewable() = reviewable ?: throw IOException("offline")
        override fun sendFeedback(isPositive: Boolean?) = throw UnsupportedOperationException()
    }

    private class FakeUpdateManager(private val available: Boolean?) : UpdateManager {
        /**
         * Same rule as the review fake: null makes the update check throw.
         */
        override val isUpdateAvailable: Boolean get() = available ?: throw IOException("offline")
        override fun startUpdate(forced: Boolean) = throw UnsupportedOperationException()
        override fun completeUpdate() = throw UnsupportedOperationException()
    }

    private class FakePermissionsManager(private val granted: Boolean) : PermissionsManager {
        override fun hasPermission(permission: PermissionsManager.Permission) = granted
        override fun requestPermission(permission: PermissionsManager.Permission) = throw UnsupportedOperationException()
    }

    private class FakeLocationStatusManager(private val enabled: Boolean) : LocationStatusManager {
        override fun isLocationAvailable(): Stream<Boolean> = OneValueStream(enabled)
        override fun enableLocationServices() = throw UnsupportedOperationException()
        override fun openLocationSettings() = throw UnsupportedOperationException()
    }

    /**
     * city is not geolocated and has priority 1.0; here is geolocated in the same city with
     * priority 2.0.
     */
    private val city = Location(1, Point(48.85, 2.35), Address("Paris"), priority = 1.0)
    private val here = Location(2, Point(48.86, 2.34), Address("Paris", "Rue de Rivoli"), geolocated = true, priority = 2.0)
    /**
     * Any non-empty sensor list changes the advertisement card to the redirect card.
     */
    private val sensor = Sensor(3, "Flow", "device")

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * The defaults describe a first start: no locations, no sensors, no permission, location
     * services off, and both checks answering no.
     */
    private fun components(
        locations: List<Location> = emptyList(),
        sensors: List<Sensor> = emptyList(),
        permission: Boolean = false,
        gps: Boolean = false,
        update: Boolean? = false,
        reviewable: Boolean? = false
    ): List<String> {
        // The fakes are registered before the interactor is built and run, and tearDown stops
        // Koin, so each test calls this at most once.
        startKoin {
            modules(module {
                single<SensorRepository> { FakeSensorRepository(sensors) }
                single<LocationRepository> { FakeLocationRepository(locations) }
                single<ReviewRepository> { FakeReviewRepository(reviewable) }
                single<PermissionsManager> { FakePermissionsManager(permission) }
                single<LocationStatusManager> { FakeLocationStatusManager(gps) }
                single<UpdateManager> { FakeUpdateManager(update) }
            })
        }
        val interactor = GetDashboardComponents()
        var result: Result<List<DashboardComponent>>? = null
        interactor.execute(Unit) { result = it }
        idleMainLooperUntil { result != null }
        // Stops the run that the one-value streams keep open, after its first result.
        interactor.cancel()
        // Location cards are labelled by id and the GPS card by its loading flag, since those
        // vary; every other card is labelled by its class name.
        return result!!.getOrNull()!!.map {
            when (it) {
                is DashboardComponent.LocationComponent -> "Location ${it.location.id}"
                is DashboardComponent.GPSPermissionComponent -> "GPS loading=${it.isLoading}"
                else -> it::class.simpleName!!
            }
        }
    }

    @Test
    fun aFirstStartShowsTheEmptyNoticeAndTheGPSPrompt() {
        // No locations give the empty notice, no permission gives the GPS prompt (not loading), no
        // sensors give the advertisement, and the add card closes the list.
        assertEquals(
            listOf("EmptyLocationsComponent", "GPS loading=false", "FlowAdvertisementComponent", "AddLocationComponent"),
            components()
        )
    }

    @Test
    fun withLocationServicesTheGeolocatedLocationReplacesThePrompt() {
        // With everything on, the review card comes first and the update card after the locations.
        // Geolocated location 2 takes the GPS prompt's place, and the sensor swaps the
        // advertisement for the redirect card.
        assertEquals(
            listOf("ReviewComponent", "Location 1", "Location 2", "UpdateComponent", "FlowRedirectComponent", "AddLocationComponent"),
            components(listOf(city, here), listOf(sensor), permission = true, gps = true, update = true, reviewable = true)
        )
    }

    @Test
    fun withoutLocationServicesTheGeolocatedLocationIsHidden() {
        // Permission granted but services off: location 2 is dropped, and the prompt, not loading,
        // stays ahead of the remaining location.
        assertEquals(
            listOf("GPS loading=false", "Location 1", "FlowAdvertisementComponent", "AddLocationComponent"),
            components(listOf(city, here), permission = true, gps = false)
        )
    }

    @Test
    fun servicesOnWithoutAGeolocatedLocationShowTheLoadingPrompt() {
        // Services on but no geolocated location yet: the prompt shows as loading.
        assertEquals(
            listOf("GPS loading=true", "Location 1", "FlowAdvertisementComponent", "AddLocationComponent"),
            components(listOf(city), permission = true, gps = true)
        )
    }

    @Test
    fun failingReviewAndUpdateChecksCountAsNo() {
        // Both checks throw, yet the layout matches the first start, so neither failure removes
        // any other card.
        assertEquals(
            listOf("EmptyLocationsComponent", "GPS loading=false", "FlowAdvertisementComponent", "AddLocationComponent"),
            components(update = null, reviewable = null)
        )
    }
}
