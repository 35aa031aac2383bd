/*
 * Drives the server directly over HTTP, as another device of the same account, and checks what the
 * app's sync does with it. Before each test, the app signs in anonymously through its
 * Authenticator. A server token is then minted for that Firebase uid. One test writes settings,
 * notifications, a location and a sensor, then runs GlobalSync and reads each back from Room. The
 * other test changes settings while offline and checks that the server has them after the next
 * fresh read.
 */
package com.fenrolia.air.data

import android.net.ConnectivityManager
import com.fenrolia.air.data.db.room.AppDatabase
import com.fenrolia.air.domain.auth.Authenticator
import com.fenrolia.air.domain.entity.AqiUnit
import com.fenrolia.air.domain.entity.AuthCredential
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.domain.functional.Result
import com.fenrolia.air.domain.interactor.sync.GlobalSync
import com.fenrolia.air.domain.repository.SettingsRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.get
import org.robolectric.Shadows.shadowOf
import stubserver.IdTokens
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.Date
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class GlobalSyncTest : ServerTest() {

    private lateinit var serverToken: String

    @Before
    fun signIn() {
        background { get<Authenticator>().signIn(AuthCredential.AnonymousAuthCredential()) }
        // The same account as seen by another of its devices.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // Expiry is in seconds: the current time in milliseconds divided by 1000, plus 600, so the
        // token lasts ten minutes.
        val idToken = IdTokens.sign(uid, null, true, Date().time / 1000 + 600)
        // Exchanges the Firebase identity for a server token, the same call the app makes on
        // sign-in.
        serverToken = call("POST", "user/token", null, mapOf("auth_type" to "FIREBASE", "auth_key" to uid, "auth_token" to idToken))
            .get("token").asString
    }

    @After
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
    }

    /**
     * Sends a request straight to the server with the JDK client and parses the response body as
     * JSON. A null body is sent as an empty string, and the bearer header is added only when a
     * token is given.
     */
    private fun call(method: String, path: String, token: String?, body: Any?): JsonObject {
        val request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:${server.port()}/2.0/$path"))
            .method(method, HttpRequest.BodyPublishers.ofString(if (body == null) "" else Gson().toJson(body)))
        token?.let { request.header("Authorization", "Bearer $it") }
        val response = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString())
        return Gson().fromJson(response.body(), JsonObject::class.java)
    }

    @Test
    fun globalSyncStoresTheServerAnswersInRoom() {
        // updated_at is in seconds: 1000 seconds is read back below as Date(1_000_000)
        // milliseconds.
        call("PUT", "user/settings", serverToken, mapOf("main_activity" to "cycling", "sensibility" to 2,
            "temperature_unit" to "F", "speed_unit" to "mph", "aqi_type" to "aqi", "pollutant_unit" to "raw",
            "updated_at" to 1000))
        // Only evening_report and smart_report are true, matching the true values expected for
        // reportEvening and reportSmart.
        call("PUT", "user/settings/notifications", serverToken, mapOf("air_pollution" to false, "evening_report" to true,
            "low_battery" to false, "morning_report" to false, "smart_report" to true, "summary" to false, "updated_at" to 1000))
        // The server's answer gives the id and timezone the Room row must carry.
        val location = call("POST", "user/location", serverToken, mapOf("latitude" to 48.85, "longitude" to 2.35))
        call("POST", "user/sensor", serverToken, mapOf("id" to 5, "device_id" to "0123456789abcdef"))
        val user = call("GET", "user", serverToken, null)

        // Built by hand from Koin's definitions; the two settings repositories are told apart only
        // by their qualifiers.
        val globalSync = GlobalSync(get(), get(), get(SettingsRepository.SETTINGS_REPOSITORY_QUALIFIER),
            get(SettingsRepository.NOTIFICATION_SETTINGS_REPOSITORY_QUALIFIER), get(), get())
        // Runs the interactor on the IO dispatcher, off the main thread that Room refuses.
        globalSync.context = Dispatchers.IO
        val results = LinkedBlockingQueue<Result<Unit>>()
        globalSync.execute(Unit) { results.put(it) }
        // The wait runs through background so the main looper keeps running while the sync
        // finishes; after 20 seconds poll returns null and the !! fails the test.
        val result = background { results.poll(20, TimeUnit.SECONDS)!! }
        // On failure, the assertion message is the sync's error.
        assertTrue(result.errorOrNull().toString(), result.isSuccess())

        background {
            val database = get<AppDatabase>()
            assertEquals(user.get("id").asLong, database.userDao().getUser().id)
            with(database.settingsDao().getSettings()) {
                // The server's lower-case values come back as upper-case enum names, such as "mph"
                // to "MPH".
                assertEquals(listOf("CYCLING", "F", "MPH", "AQI", "RAW"), listOf(mainActivity, temperatureUnit, speedUnit, aqi, pollutantUnit))
                assertEquals(2, sensitivity)
                assertEquals(Date(1_000_000), updatedAt)
            }
            with(database.notificationSettingsDao().getSettings()) {
                assertEquals(listOf(true, false, true, false, false, false),
                    listOf(reportSmart, reportMorning, reportEvening, devicePollution, deviceLowBattery, deviceSummary))
            }
            with(database.locationDao().getAllLocations().single()) {
                assertEquals(location.get("id").asLong, id)
                assertEquals(location.get("timezone").asString, timezone)
                // The address comes from hostModule's reverse geocoder, which names the city after
                // the latitude.
                assertEquals("City 48.85", address.cityName)
            }
            assertEquals("FLOW-89ABCDEF", database.sensorDao().getSensors().single().name)
        }
    }

    @Test
    fun settingsChangedOfflineReachTheServerAtTheNextSync() {
        val repository = get<SettingsRepository<Settings>>(SettingsRepository.SETTINGS_REPOSITORY_QUALIFIER)
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        // Kept so the connection can be restored after the offline step.
        val network = connectivityManager.activeNetworkInfo
        val connectivity = shadowOf(connectivityManager)

        // A null active network makes the app see itself as offline.
        connectivity.setActiveNetworkInfo(null)
        background { repository.updateSettings(Settings(aqi = AqiUnit.CAQI)) }
        connectivity.setActiveNetworkInfo(network)
        // A fresh read once back online is what sends the pending offline change to the server.
        background { repository.getSettings(fresh = true) }

        // The server stores the CAQI setting as the lower-case "caqi".
        assertEquals("caqi", call("GET", "user/settings", serverToken, null).get("aqi_type").asString)
    }
}
