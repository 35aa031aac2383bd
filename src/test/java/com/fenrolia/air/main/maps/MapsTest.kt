/*
 * Drives the maps tab of an app signed in anonymously against a local API server, on a phone-sized
 * screen. Before each test, openMapsTab starts the server, signs in off the main thread, starts
 * the activity and selects the maps tab. After each test, stopApp signs out, stops Koin and the
 * server, and clears the analytics records. The private helpers find views by walking the window's
 * hierarchy and poll conditions while running the main looper. StreetGeocoder replaces the device
 * geocoder only for the test that names it.
 */
package com.fenrolia.air.main.maps

import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.fenrolia.air.AppHost
import com.fenrolia.air.R
import com.fenrolia.air.analytics.RecordingFirebaseAnalytics
import com.fenrolia.air.domain.auth.Authenticator
import com.fenrolia.air.domain.entity.AuthCredential
import com.fenrolia.air.utils.view.maps.PollutionMapView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.style.sources.VectorSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.context.stopKoin
import org.koin.core.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubserver.ApiServer
import java.time.Duration
import java.util.Locale

/**
 * The maps tab of a signed-in app against the stand-in server: the city maps it lists, the search
 * among them, a tapped street, and the map after the app comes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MapsTest : KoinComponent {

    private lateinit var server: ApiServer
    /**
     * Kept beside activity so a test can drive the lifecycle, as the pause and resume test does.
     */
    private lateinit var controller: ActivityController<out Activity>
    private lateinit var activity: Activity

    @Before
    fun openMapsTab() {
        server = AppHost.startServer()
        AppHost.inBackground {
            // Done before AppHost.start, and the first screen awaited is the dashboard.
            get<Authenticator>().signIn(AuthCredential.AnonymousAuthCredential())
        }
        controller = AppHost.start()
        activity = controller.get()
        waitUntil("the dashboard") { AppHost.destinations(activity).last() == "dashboardFragment" }
        // Setting selectedItemId acts as a tap on the tab, so navigation to the maps tab follows.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_maps
        waitUntil("the maps tab") { AppHost.destinations(activity).last() == "mapsFragment" }
    }

    @After
    fun stopApp() {
        FirebaseAuth.getInstance().signOut()
        stopKoin()
        // The guard covers a failure before startServer returned.
        if (::server.isInitialized) server.stop()
        System.clearProperty("api.base.url")
        // What this class recorded is not left to the analytics test.
        RecordingFirebaseAnalytics.screens.clear()
        RecordingFirebaseAnalytics.events.clear()
    }

    @Test
    fun theActiveCityMapsAreListedAndTheChosenOneIsDrawnOnTheMap() {
        // The count text is formatted with 3, the number of cities the list is then expected to
        // show.
        waitUntil("the count of cities") { activity.getString(R.string.maps_cities_count, 3) in texts() }
        openSelection()
        waitUntil("the list") { texts().containsAll(listOf("London", "New York", "Paris")) }
        // Only active cities are listed, so Lyon must be absent.
        assertFalse("Lyon" in texts())

        (textView("Paris").parent as View).performClick()
        // The search card names the city chosen, once the list has gone.
        waitUntil("Paris on the map") {
            // The list is gone once London no longer shows, and the map view is back in the
            // hierarchy.
            activity.findViewById<View>(R.id.mapView) != null && "Paris" in texts() && "London" !in texts()
        }
        val style = style()
        // Each zone of a city is a vector source whose id begins with the city's lowercased name;
        // Paris has 4, and each must be drawn by at least one layer.
        val zones = style.sources.filterIsInstance<VectorSource>().filter { it.id.startsWith("paris_") }
        assertEquals(4, zones.size)
        zones.forEach { zone -> assertTrue(style.layers.any { it.sourceId == zone.id }) }
    }

    @Test
    fun theSearchKeepsTheMatchingNamesAndShowsItsErrorForNone() {
        openSelection()
        waitUntil("the list") { "Paris" in texts() }
        type("lon")
        waitUntil("London alone") { "London" in texts() && "Paris" !in texts() && "New York" !in texts() }
        val error = activity.getString(R.string.search_empty_locations)
        assertFalse(error in texts())
        type("zzz")
        waitUntil("the error") { error in texts() && "London" !in texts() }
    }

    @Test
    @Config(shadows = [StreetGeocoder::class])
    fun aTappedStreetIsAskedOfTheGeocoderAndItsAddressShown() {
        val mapView = activity.findViewById<PollutionMapView>(R.id.mapView)
        val map = map(mapView)
        val street = LatLng(48.8606, 2.3376)
        // The street a vector tile of the style would bring, with its pollutant values.
        style().run {
            // Added straight to the loaded style, so the tap finds a rendered feature without any
            // tile being fetched.
            addSource(GeoJsonSource("streets").apply {
                setGeoJson(FeatureCollection.fromFeature(Feature.fromGeometry(LineString.fromLngLats(listOf(
                    Point.fromLngLat(street.longitude, street.latitude), Point.fromLngLat(2.3400, 48.8615)
                ))).apply {
                    addStringProperty("fclass", "primary")
                    // Each of the five pollutant properties is set to 42.
                    listOf("pi", "no2", "pm2_5", "pm10", "o3").forEach { addNumberProperty(it, 42) }
                }))
            })
            addLayer(LineLayer("streets", "streets"))
        }
        // Zoom 15 centres the camera on the street's first point, so that point has a screen
        // position inside the view.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(street, 15.0))
        idle()
        // The tap lands on the line's first point.
        val pixel = map.projection.toScreenLocation(street)
        // A down then an up at the same point and time reads as a tap, not a drag.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val time = SystemClock.uptimeMillis()
            mapView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, pixel.x, pixel.y, 0))
        }

        // StreetGeocoder answers number 10 and Rue de Rivoli; the wait ends when both show as one
        // text.
        waitUntil("the address") { "10 Rue de Rivoli" in texts() }
        // single() requires exactly one lookup, and it must be at the tapped point within 1e-4
        // degrees.
        assertEquals(street.latitude, StreetGeocoder.asked.single().first, 1e-4)
        assertEquals(street.longitude, StreetGeocoder.asked.single().second, 1e-4)
    }

    @Test
    @Config(shadows = [RecordingFirebaseAnalytics::class])
    fun leavingTheAppAndComingBackShowsTheMapAgainAndLogsNoPollutantSwitch() {
        waitUntil("the count of cities") { activity.getString(R.string.maps_cities_count, 3) in texts() }
        // Events logged while the map first loaded are dropped, so only those after the resume
        // count.
        RecordingFirebaseAnalytics.events.clear()
        // Only onPause and onResume run; the activity is never stopped.
        controller.pause().resume()
        idle()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mapView).visibility)
        assertFalse("select_map_pollutant" in RecordingFirebaseAnalytics.events)
    }

    @Test
    fun theCameraComesBackFromTheMapsParcelledState() {
        val mapView = activity.findViewById<PollutionMapView>(R.id.mapView)
        val map = map(mapView)
        // Moves away from the default camera so the restore has a distinct target.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(48.8606, 2.3376), 12.0))
        idle()
        val states = SparseArray<Parcelable>()
        // Saves the map view and its children into states, keyed by view id.
        mapView.saveHierarchyState(states)
        // As after the process was killed: the saved state comes back from a parcel.
        val parcel = Parcel.obtain()
        parcel.writeBundle(Bundle().apply { putSparseParcelableArray("views", states) })
        // Rewinds so reading starts from the beginning of what was written.
        parcel.setDataPosition(0)
        // The class loader lets the Bundle unmarshal the map's saved-state classes.
        val restored = parcel.readBundle(javaClass.classLoader)!!.getSparseParcelableArray<Parcelable>("views")
        parcel.recycle()

        // The camera is moved elsewhere first, so only the restore can bring back 48.8606 at zoom
        // 12.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(0.0, 0.0), 3.0))
        mapView.restoreHierarchyState(restored)
        idle()
        assertEquals(48.8606, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(12.0, map.cameraPosition.zoom, 1e-6)
    }

    private fun openSelection() {
        (textView(activity.getString(R.string.maps_search)).parent as View).performClick()
        waitUntil("the city selection") { AppHost.destinations(activity).last() == "mapsSelectionFragment" }
    }

    private fun type(text: String) {
        // single() fails unless exactly one EditText is in the hierarchy, hidden ones included,
        // since views() does not filter by visibility.
        views(activity.window.decorView).filterIsInstance<EditText>().single().setText(text)
        idle()
    }

    private fun map(mapView: PollutionMapView): MapboxMap {
        var map: MapboxMap? = null
        // The callback may come later on the main looper, so it is awaited by polling.
        mapView.getMapAsync { map = it }
        waitUntil("the map") { map != null }
        return map!!
    }

    private fun style(): Style {
        var style: Style? = null
        // getStyle calls back once the style has loaded, which can be after the map is ready.
        map(activity.findViewById(R.id.mapView)).getStyle { style = it }
        waitUntil("the style") { style != null }
        return style!!
    }

    private fun texts() = AppHost.visibleTexts(activity.window.decorView)

    /**
     * Takes the first shown TextView whose text matches exactly, with no waiting; it throws
     * NoSuchElementException if none is shown.
     */
    private fun textView(text: String) =
        views(activity.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }

    /**
     * Depth first, each parent before its children, which follow their order in the group.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(what: String, condition: () -> Boolean) {
        // A 20 s limit; on timeout the failure lists the destination stack and the visible texts.
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) fail("Waited for $what, on ${AppHost.destinations(activity)}: ${texts()}")
            // Advances the main looper's clock by 50 ms each pass, so posted and delayed work
            // runs; the short sleep gives background threads time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * The device geocoder, answering one street for any position and keeping what it was asked.
     */
    @Implements(Geocoder::class)
    class StreetGeocoder {

        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
            // Recorded before answering, so the test can check the position asked.
            asked.add(latitude to longitude)
            // One address whatever the position, echoing the asked coordinates.
            return listOf(Address(Locale.FRANCE).apply {
                this.latitude = latitude
                this.longitude = longitude
                subThoroughfare = "10"
                thoroughfare = "Rue de Rivoli"
                locality = "Paris"
                countryName = "France"
                countryCode = "FR"
            })
        }

        companion object {
            /**
             * Lives in the companion, so lookups from any instance land in one list.
             */
            val asked = mutableListOf<Pair<Double, Double>>()
        }
    }
}
