/*
 * Checks that the Koin-provided LocationStatusManager reports provider changes through its stream.
 * The subscriber first gets the current state, off, and then on once the GPS provider is enabled.
 * Provider changes are delivered through the main looper, so each change is followed by idling it.
 */
package com.fenrolia.air.device.location

import android.content.Context
import android.location.LocationManager
import android.os.Looper
import com.fenrolia.air.device.startDeviceKoin
import com.fenrolia.air.domain.functional.StreamEmitter
import com.fenrolia.air.domain.manager.LocationStatusManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AndroidLocationStatusManagerTest {

    private val koin = startDeviceKoin().koin
    private val locationManager = shadowOf(
        RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    )

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun switchingLocationOnIsPostedToTheSubscriber() {
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        // Applies both disable changes before subscribing, so the first posted value reflects both
        // providers off.
        shadowOf(Looper.getMainLooper()).idle()
        val posted = mutableListOf<Boolean>()
        val stream = koin.get<LocationStatusManager>().isLocationAvailable()
        stream.onSubscribe(object : StreamEmitter<Boolean> {
            override fun post(newValue: Boolean) {
                posted += newValue
            }

            // Termination is ignored; only the posted values are checked.
            override fun terminate(throwable: Throwable?) = Unit
        })

        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(Looper.getMainLooper()).idle()
        // Ends the subscription before the check.
        stream.onTerminated()

        // Exactly two values: the state at subscription, then the change; a duplicate post for the
        // same state would fail this.
        assertEquals(listOf(false, true), posted)
    }
}
