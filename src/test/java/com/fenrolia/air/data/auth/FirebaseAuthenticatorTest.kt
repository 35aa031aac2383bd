package com.fenrolia.air.data.auth

import com.fenrolia.air.data.api.retrofit.AppInfo
import com.fenrolia.air.data.api.retrofit.RestClient
import com.fenrolia.air.data.store.DeviceLocalStore
import com.fenrolia.air.device.runOffMainThread
import com.fenrolia.air.domain.entity.AuthCredential
import com.fenrolia.air.domain.functional.Error
import com.fenrolia.air.domain.functional.ErrorException
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FirebaseAuthenticatorTest {

    @Test
    fun wrongPasswordIsRefused() {
        runOffMainThread {
            Tasks.await(FirebaseAuth.getInstance().createUserWithEmailAndPassword("joe@example.org", "right-password"))
        }
        FirebaseAuth.getInstance().signOut()
        val authenticator = FirebaseAuthenticator(
            RestClient(
                RuntimeEnvironment.getApplication(), "http://127.0.0.1:9/",
                AppInfo("3.2.00", 30045, "com.fenrolia.air", "ANDROID", "35", "password", "installation")
            ),
            object : DeviceLocalStore {
                override fun deleteDevice() = Unit
            }
        )

        val refused = assertThrows(ErrorException::class.java) {
            runOffMainThread { authenticator.signIn(AuthCredential.EmailAuthCredential("joe@example.org", "wrong-password")) }
        }

        assertEquals(Error.AUTHENTICATION_WRONG_PASSWORD, refused.error)
        assertFalse(authenticator.isSignedIn())
    }
}
