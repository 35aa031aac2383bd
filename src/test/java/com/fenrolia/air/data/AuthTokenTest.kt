/*
 * Tracks which API paths the app calls by hooking a logger into the app's logging. It then checks
 * that a server token is fetched once, reused and fetched again after it expires. The server is
 * told to issue tokens that last two seconds.
 */
package com.fenrolia.air.data

import com.fenrolia.air.data.store.UserRemoteStore
import com.fenrolia.air.domain.auth.Authenticator
import com.fenrolia.air.domain.entity.AuthCredential
import com.fenrolia.library.core.utils.Log
import com.fenrolia.library.core.utils.LogLevel
import com.fenrolia.library.core.utils.Logger
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.get

class AuthTokenTest : ServerTest() {

    /** The requests the rest client logs, such as "--> GET http://127.0.0.1:1234/2.0/user". */
    private val requests = ArrayList<String>()
    private val logger = object : Logger(LogLevel.INFO) {
        override fun log(level: LogLevel, tag: String?, message: String) {
            if (message.startsWith("--> ") && !message.startsWith("--> END")) {
                // Calls are logged from the background worker thread, so the list is guarded.
                synchronized(requests) { requests += message.substringAfter("/2.0/").substringBefore(" ") }
            }
        }
    }

    @After
    fun tearDown() {
        // The loggers list outlives the test, so the logger must be removed or it would keep
        // collecting later requests.
        Log.loggers.remove(logger)
        FirebaseAuth.getInstance().signOut()
        System.clearProperty("stubserver.tokenSeconds")
    }

    @Test
    fun theServerTokenIsFetchedOnceAttachedAndRenewedAfterExpiry() {
        System.setProperty("stubserver.tokenSeconds", "2")
        Log.loggers.add(logger)
        val userStore = get<UserRemoteStore>()

        background {
            get<Authenticator>().signIn(AuthCredential.AnonymousAuthCredential())
            userStore.fetchUser()
            userStore.fetchUser()
        }
        // Sign-in fetches the token and registers; both user fetches reuse that token, so no
        // second user/token call appears.
        assertEquals(listOf("user/token", "user/register", "user", "user"), requests)

        // 3.1 seconds is past the two-second token lifetime.
        Thread.sleep(3100)
        background { userStore.fetchUser() }
        // The renewal runs inside the user call, once the rest client has logged that call.
        assertEquals(listOf("user/token", "user/register", "user", "user", "user", "user/token"), requests)
    }
}
