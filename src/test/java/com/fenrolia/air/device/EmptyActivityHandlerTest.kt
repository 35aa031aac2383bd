/*
 * Checks that a location-services request made off the main thread goes through an EmptyActivity
 * helper, which opens the location settings screen for a result and passes that result back to the
 * LocationStatusManager that asked. The test turns both providers off and starts the request on a
 * background thread. It then launches the helper the application started, answers the settings
 * screen with RESULT_OK, and waits for the call to return and the helper to finish. A second
 * request repeats the round while the first helper is destroyed only after the next one exists.
 */
package com.fenrolia.air.device

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.provider.Settings
import androidx.test.platform.app.InstrumentationRegistry
import com.fenrolia.air.device.location.AndroidLocationStatusManager
import com.fenrolia.air.domain.manager.LocationStatusManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EmptyActivityHandlerTest {

    /**
     * Koin is started per test instance and stopped in tearDown, because startKoin fails if a
     * global context is already running.
     */
    private val koin = startDeviceKoin().koin

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun resultOfTheLaunchedScreenReachesTheManagerThatAskedForIt() {
        val locationManager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With both providers off, location reads as unavailable, so the request has to go through
        // the settings screen.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        // The request runs on its own thread because the call waits for the settings result, while
        // this thread pumps the main looper.
        val enabling = OffMainThread { koin.get<LocationStatusManager>().enableLocationServices() }

        val host = launchStartedActivity(EmptyActivity::class.java)
        val settings = shadowOf(host).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.action)
        assertEquals(AndroidLocationStatusManager.RC_OPEN_LOCATION_SETTINGS, settings.requestCode)
        // The result carries the same request code, and it is what lets the waiting call return.
        shadowOf(host).receiveResult(settings.intent, Activity.RESULT_OK, null)

        enabling.await()
        assertTrue(host.isFinishing)

        // A second request while the first helper finishes; that one is destroyed after the next shows, as on Android.
        val again = OffMainThread { koin.get<LocationStatusManager>().enableLocationServices() }
        val next = launchStartedActivity(EmptyActivity::class.java)
        // The first helper is destroyed after the second has launched, so its teardown must not
        // take the result meant for the new one.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(host)
        shadowOf(next).receiveResult(shadowOf(next).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        again.await()
        assertTrue(next.isFinishing)
    }
}
