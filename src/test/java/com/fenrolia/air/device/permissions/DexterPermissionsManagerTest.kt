package com.fenrolia.air.device.permissions

import android.Manifest
import android.content.pm.PackageManager
import com.fenrolia.air.device.EmptyActivity
import com.fenrolia.air.device.OffMainThread
import com.fenrolia.air.device.launchStartedActivity
import com.fenrolia.air.device.startDeviceKoin
import com.fenrolia.air.domain.manager.PermissionsManager
import com.karumi.dexter.DexterActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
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
class DexterPermissionsManagerTest {

    private val koin = startDeviceKoin().koin
    private val manager = koin.get<PermissionsManager>()

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Asks for the GPS permission and answers the system prompt with [granted]. */
    private fun requestAnswering(granted: Boolean): OffMainThread<Boolean> {
        val request = OffMainThread { manager.requestPermission(PermissionsManager.Permission.GPS) }
        launchStartedActivity(EmptyActivity::class.java)
        val prompt = launchStartedActivity(DexterActivity::class.java)
        val asked = shadowOf(prompt).lastRequestedPermission
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        val answer = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        prompt.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(answer))
        return request
    }

    @Test
    fun grantedPromptGrantsTheGpsPermission() {
        assertFalse(manager.hasPermission(PermissionsManager.Permission.GPS))

        assertTrue(requestAnswering(granted = true).await())
        assertTrue(manager.hasPermission(PermissionsManager.Permission.GPS))
    }

    @Test
    fun refusalWithoutRationaleIsAPermanentDenial() {
        val request = requestAnswering(granted = false)

        assertThrows(PermissionsManager.PermissionPermanentlyDeniedException::class.java) { request.await() }
    }
}
