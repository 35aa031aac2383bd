/*
 * Drives the settings tab of an app signed in anonymously against a local API server.
 * openSettingsTab signs in off the main thread, launches the app and moves from the dashboard to
 * the settings tab. Each test then taps rows and checks what the server or the local store holds.
 * Helpers find shown views by walking the window's hierarchy while polling the main looper, and
 * background runs store calls on another thread while the looper keeps turning. CityGeocoder names
 * every position Lyon for the tests that need location names.
 */
package com.fenrolia.air.main.settings

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.fenrolia.air.AppHost
import com.fenrolia.air.R
import com.fenrolia.air.data.store.SettingsLocalStore
import com.fenrolia.air.data.store.SettingsRemoteStore
import com.fenrolia.air.data.store.SettingsStore
import com.fenrolia.air.domain.auth.Authenticator
import com.fenrolia.air.domain.entity.AqiUnit
import com.fenrolia.air.domain.entity.AuthCredential
import com.fenrolia.air.domain.entity.NightMode
import com.fenrolia.air.domain.entity.NotificationSettings
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.domain.manager.ThemeManager
import com.fenrolia.air.domain.repository.LocationRepository
import com.fenrolia.air.utils.view.SettingsView
import com.fenrolia.air.webview.WebViewActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.context.stopKoin
import org.koin.core.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubserver.ApiServer
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The settings tab of an app signed in as a guest, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : KoinComponent {

    private lateinit var server: ApiServer
    private lateinit var activity: Activity

    @Before
    fun openSettingsTab() {
        server = AppHost.startServer()
        // Run through background, so the sign-in happens off the main thread while the looper is
        // polled.
        background {
            get<Authenticator>().signIn(AuthCredential.AnonymousAuthCredential())
        }
        activity = AppHost.launch()
        waitFor("dashboardFragment")
        selectTab(R.id.nav_settings)
        waitFor("settingsFragment")
    }

    @After
    fun stopApp() {
        FirebaseAuth.getInstance().signOut()
        stopKoin()
        server.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    @Config(shadows = [CityGeocoder::class])
    fun theNotificationLocationAndTogglesAreSavedOnLeaving() {
        // Two points 0.01° apart on both axes; CityGeocoder names both Lyon, so only their order
        // tells them apart.
        background { get<LocationRepository>().run { addLocation(Point(45.76, 4.84)); addLocation(Point(45.75, 4.85)) } }

        row(R.string.settings_notifications_location).performClick()
        waitFor("notificationsLocationSelectorFragment")
        // Both rows must be shown before one is picked.
        waitUntil("the locations") { texts().count { it == "Lyon" } == 2 }
        // Both are named Lyon: the second one tapped is the one saved.
        (views().last { it is TextView && it.text.toString() == "Lyon" }.parent as View).performClick()
        // The tap alone saves the location: latitude 45.75 belongs to the second point.
        waitUntil("the location saved") { remoteNotificationSettings()?.location?.position?.latitude == 45.75 }
        activity.onBackPressed()
        waitFor("settingsFragment")

        // row waits until the smart notifications row is shown.
        val smart = row(R.string.settings_notifications_smart)
        // The tap must come once the switch is enabled and on, so it turns the toggle from true to
        // false.
        waitUntil("the toggles enabled") { smart.switch.isEnabled && smart.switch.isChecked }
        smart.performClick()
        // Leaving the tab comes before the server is checked for the saved toggle.
        selectTab(R.id.nav_dashboard)
        waitUntil("the toggle saved") { remoteNotificationSettings()?.reportSmart == false }
        // Only the smart toggle was changed, so the morning report stays on.
        assertEquals(true, remoteNotificationSettings()!!.reportMorning)
    }

    @Test
    @Config(shadows = [CityGeocoder::class])
    fun signingOutClearsTheDatabaseAndReturnsToTheWelcomeScreen() {
        // The local settings store, picked by its qualifier; the assertion below requires it to
        // hold settings once signed in.
        val localSettings = get<SettingsLocalStore<Settings>>(SettingsStore.SETTINGS_LOCAL_QUALIFIER)
        assertNotNull(background { localSettings.fetchSettings() })
        // A location card has shown on the dashboard before the settings tab signs out.
        background { get<LocationRepository>().addLocation(Point(45.76, 4.84)) }
        selectTab(R.id.nav_dashboard)
        waitUntil("the card of Lyon") { "Lyon" in texts() }
        selectTab(R.id.nav_settings)
        waitFor("settingsFragment")

        // The guest sign-out row is found by its text, and tapping it must lead to the welcome
        // screen.
        textView(activity.getString(R.string.settings_sign_out_guest)).performClick()
        waitFor("welcomeFragment")

        // After sign-out the local store returns null, and no Firebase user remains.
        assertNull(background { localSettings.fetchSettings() })
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun aUnitChosenInItsSelectorReachesTheServerAndIsReadBack() {
        row(R.string.settings_preferences_units).performClick()
        waitFor("unitsFragment")
        row(R.string.units_aqi).performClick()
        waitFor("AQISelectorFragment")
        waitUntil("the choices") { "US AQI" in texts() }
        (textView("US AQI").parent as View).performClick()
        waitUntil("the unit on the server") {
            // AqiUnit.AQI is the value expected on the server for the choice labelled US AQI.
            background { get<SettingsRemoteStore<Settings>>(SettingsStore.SETTINGS_REMOTE_QUALIFIER).fetchSettings() }?.aqi == AqiUnit.AQI
        }
        // A second choice without leaving the list, once it shows the first
        waitUntil("the first unit checked") { textView("US AQI").compoundDrawables.any { it != null } }
        (textView("AQI AD").parent as View).performClick()
        // The second choice must replace the first on the server, as AqiUnit.AQI_AD.
        waitUntil("the second unit on the server") {
            background { get<SettingsRemoteStore<Settings>>(SettingsStore.SETTINGS_REMOTE_QUALIFIER).fetchSettings() }?.aqi == AqiUnit.AQI_AD
        }

        activity.onBackPressed()
        waitFor("unitsFragment")
        // Polls until the units row's message shows the second choice.
        waitUntil("the unit read back") { row(R.string.units_aqi).message == "AQI AD" }
    }

    @Test
    fun theChosenThemeIsAppliedAndKept() {
        row(R.string.settings_preferences_theme).performClick()
        waitFor("themeSelectorFragment")
        // The dark theme is tapped by its text itself, not by its parent.
        textView(activity.getString(R.string.settings_theme_dark)).performClick()

        // Checked at once, with no wait: the default night mode is already set.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // What the next start applies
        assertEquals(NightMode.ENABLED, get<ThemeManager>().getNightMode())
    }

    @Test
    fun contactAndLegalOpenTheirIntents() {
        // The account that the hub reads on opening
        AppHost.settle(activity)
        row(R.string.settings_help_contact).performClick()
        // nextStartedActivity takes the next recorded start; the contact row starts a chooser
        // wrapping an email intent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, email.action)
        assertArrayEquals(arrayOf(activity.getString(R.string.contact_email)), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // The body carries the user id, read from the account settled above.
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.contains("User ID: "))

        row(R.string.settings_legal).performClick()
        waitFor("legalFragment")
        row(R.string.sign_up_privacy_policy).performClick()
        val page = shadowOf(activity).nextStartedActivity
        // The privacy policy opens in the app's WebViewActivity, with the URL taken from
        // resources.
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(activity.getString(R.string.url_privacy_policy), page.getStringExtra(WebViewActivity.EXTRA_WEB_VIEW_URL))
    }

    /**
     * Read with the notification settings qualifier on another thread; it can be null until the
     * server holds them.
     */
    private fun remoteNotificationSettings(): NotificationSettings? = background {
        get<SettingsRemoteStore<NotificationSettings>>(SettingsStore.NOTIFICATION_SETTINGS_REMOTE_QUALIFIER).fetchSettings()
    }

    private fun selectTab(id: Int) {
        // Setting selectedItemId acts as a tap on that tab.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = id
    }

    private fun texts() = AppHost.visibleTexts(activity.window.decorView)

    /**
     * Includes hidden views; callers filter them with isShown.
     */
    private fun views(view: View = activity.window.decorView): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { group ->
            (0 until group.childCount).flatMap { views(group.getChildAt(it)) }
        } ?: emptyList())

    /**
     * Waits up to 20 s for a shown view with the exact text; the cast holds because the predicate
     * checked the type.
     */
    private fun textView(text: String): TextView = shown(text) { it is TextView && it.text.toString() == text } as TextView

    /**
     * Matches a SettingsView by its textTitle child, not by any text of its own.
     */
    private fun row(title: Int): SettingsView = shown(activity.getString(title)) {
        it is SettingsView && it.findViewById<TextView>(R.id.textTitle).text == activity.getString(title)
    } as SettingsView

    /**
     * The search runs again on each poll, so views that appear later are found, and the first
     * match in depth-first order wins.
     */
    private fun shown(what: String, predicate: (View) -> Boolean): View {
        var view: View? = null
        waitUntil(what) {
            view = views().firstOrNull { it.isShown && predicate(it) }
            view != null
        }
        return view!!
    }

    private fun waitFor(destination: String) =
        waitUntil(destination) { AppHost.destinations(activity).lastOrNull() == destination }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            // check throws IllegalStateException once 20 s have passed.
            check(System.currentTimeMillis() < deadline) { "Timed out waiting for $what" }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Off the main thread, as the interactors run (Room and the network refuse the main thread),
     * while the main looper runs what the work posts to it.
     */
    private fun <T> background(block: () -> T): T {
        // A fresh single thread on each call, shut down in finally even on failure or timeout.
        val executor = Executors.newSingleThreadExecutor()
        try {
            // Callable keeps the block's return value for future.get.
            val future = executor.submit(Callable(block))
            // Polling keeps the main looper running, so work the block posts there and waits on
            // can finish; a blocking get alone would hang.
            waitUntil("the background work") { future.isDone }
            // A failure inside block comes back from get wrapped in ExecutionException.
            return future.get()
        } finally {
            executor.shutdown()
        }
    }

    /**
     * The device geocoder, naming every position Lyon.
     */
    @Implements(Geocoder::class)
    class CityGeocoder {

        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.FRANCE).apply {
                this.latitude = latitude
                this.longitude = longitude
                locality = "Lyon"
                countryName = "France"
                countryCode = "FR"
            })
    }
}
