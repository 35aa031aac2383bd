/*
 * Checks how the data layer reports network failures. Offline, a point already fetched online is
 * answered from the HTTP cache, while a new point fails as unreachable. A call the server refuses
 * fails with an invalid-token error and writes nothing to the local user store.
 */
package com.fenrolia.air.data

import android.net.ConnectivityManager
import com.fenrolia.air.data.store.LocationDataStore
import com.fenrolia.air.data.store.UserLocalStore
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.domain.functional.Error
import com.fenrolia.air.domain.functional.ErrorException
import com.fenrolia.air.domain.repository.UserRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.koin.core.get
import org.robolectric.Shadows.shadowOf

class NetworkErrorTest : ServerTest() {

    @Test
    fun offlineCallsAreAnsweredFromTheHttpCacheOrFailAsUnreachable() {
        val store = get<LocationDataStore>()
        val paris = Point(48.85, 2.35)
        // This online call fills the HTTP cache for this point and these settings.
        val online = background { store.getOverview(paris, Settings()) }

        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        // The cached answer must equal the one fetched online.
        assertEquals(online, background { store.getOverview(paris, Settings()) })
        // A point never fetched has no cached answer, so the offline call has to fail.
        val error = assertThrows(ErrorException::class.java) {
            background { store.getOverview(Point(-33.87, 151.21), Settings()) }
        }
        assertEquals(Error.NETWORK_NOT_REACHABLE, error.error)
    }

    @Test
    fun aRefusedCallFailsAndLeavesTheStoredUserAlone() {
        // No Authenticator has installed the token hook, so the server refuses the call as carrying no valid token.
        val error = assertThrows(ErrorException::class.java) { background { get<UserRepository>().getUser(true) } }
        assertEquals(Error.AUTHENTICATION_TOKEN_INVALID, error.error)
        // The failed fetch must not leave a user in the local store.
        assertNull(background { get<UserLocalStore>().getUser() })
    }
}
