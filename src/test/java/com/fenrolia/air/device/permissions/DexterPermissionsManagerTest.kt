/*
 * Checks that denying the GPS permission in Dexter's prompt makes requestPermission fail with
 * PermissionPermanentlyDeniedException. The request waits on a background thread while the test
 * launches the EmptyActivity helper and then the DexterActivity it starts, in that order. It then
 * answers the last requested permission with PERMISSION_DENIED.
 */
package com.fenrolia.air.device.permissions

import android.content.pm.PackageManager
import com.fenrolia.air.device.EmptyActivity
import com.fenrolia.air.device.OffMainThread
import com.fenrolia.air.device.launchStartedActivity
import com.fenrolia.air.device.startDeviceKoin
import com.fenrolia.air.domain.manager.PermissionsManager
import com.karumi.dexter.DexterActivity
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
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

    @Test
    fun refusalWithoutRationaleIsAPermanentDenial() {
        val request = OffMainThread { manager.requestPermission(PermissionsManager.Permission.GPS) }
        launchStartedActivity(EmptyActivity::class.java)
        val prompt = launchStartedActivity(DexterActivity::class.java)
        val asked = shadowOf(prompt).lastRequestedPermission
        // The denial comes with no rationale to show, which the manager reports as permanent
        // rather than as a plain refusal.
        prompt.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        // await rethrows the exception caught on the background thread, so assertThrows sees it
        // here.
        assertThrows(PermissionsManager.PermissionPermanentlyDeniedException::class.java) { request.await() }
    }
}
