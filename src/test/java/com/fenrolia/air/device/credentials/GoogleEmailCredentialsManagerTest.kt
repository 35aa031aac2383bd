package com.fenrolia.air.device.credentials

import com.fenrolia.air.device.runOffMainThread
import com.fenrolia.air.device.startDeviceKoin
import com.fenrolia.air.domain.entity.AuthCredential
import com.fenrolia.air.domain.manager.EmailCredentialsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GoogleEmailCredentialsManagerTest {

    private val koin = startDeviceKoin().koin

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun storedCredentialIsOfferedBack() {
        val manager = koin.get<EmailCredentialsManager>()

        val stored = runOffMainThread {
            manager.storeCredential(AuthCredential.EmailAuthCredential("jane@example.org", "secret-password"))
            manager.getStoredCredential()
        }

        assertEquals("jane@example.org", stored.email)
        assertEquals("secret-password", stored.password)
    }
}
