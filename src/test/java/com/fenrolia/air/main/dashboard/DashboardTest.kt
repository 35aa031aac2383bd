/*
 * Drives the dashboard screen as a signed-in user and checks both what it shows and what reaches
 * the server. The cases cover location cards and their index values, adding a searched place,
 * reordering and deleting, the GPS card after a permission grant and a simulated fix, Play's
 * update card, and a negative review. Each test signs in with its locations, opens the dashboard,
 * acts through views, touch events or Robolectric shadows, and polls with waitUntil until the
 * screen or the server reaches the expected state.
 */
package com.fenrolia.air.main.dashboard

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.MotionEvent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.fenrolia.air.AppHost
import com.fenrolia.air.R
import com.fenrolia.air.data.store.ReviewStore
import com.fenrolia.air.databinding.ItemDashboardGpsBinding
import com.fenrolia.air.databinding.ItemDashboardLocationBinding
import com.fenrolia.air.databinding.ItemDashboardReviewBinding
import com.fenrolia.air.databinding.ItemDashboardUpdateBinding
import com.fenrolia.air.databinding.LayoutRowEditLocationBinding
import com.fenrolia.air.databinding.LayoutRowLocationAutocompleteBinding
import com.fenrolia.air.device.EmptyActivity
import com.fenrolia.air.device.launchStartedActivity
import com.fenrolia.air.domain.entity.Value
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.karumi.dexter.DexterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.koin.core.get
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class DashboardTest : SignedInTest() {

    /**
     * The view models of the location card rows, in the order the rows are shown.
     */
    private fun cards() = rows<ItemDashboardLocationBinding>().map { it.viewModel!! }

    /**
     * Names are compared in order, so waiting for Paris then Lyon also checks placement.
     */
    private fun waitForCards(vararg names: String) =
        waitUntil("the cards of ${names.toList()}") { cards().map { it.locationName.value } == names.toList() }

    @Test
    fun everyServerLocationGetsACardWithTheIndexTheServerComputes() {
        signIn(paris, tokyo)
        launch("dashboardFragment")
        waitForCards("Paris", "Tokyo")
        // Measures load after the cards appear; checking values before then would find none.
        waitUntil("both cards loaded") { cards().all { it.measures.value?.isNotEmpty() == true } }
        // Each card's header (name, gauge, level and time) is laid out in sight once its data is in.
        waitUntil("the headers laid out") { rows<ItemDashboardLocationBinding>().all { it.layoutPollution.linearLayout.height > 0 } }

        cards().forEach { card ->
            val position = card.component.location.position
            // Reads the server's overview at the card's exact coordinates. Every current measure's
            // max index, computed in the card's AQI unit, must equal the shown MAX_AQI exactly.
            // The server gives timestamps in seconds and Date uses milliseconds, hence the factor
            // of 1000.
            val overview = serverJson("data/overview?latitude=${position.latitude}&longitude=${position.longitude}")
            overview.getAsJsonArray("current").map { it.asJsonObject }.forEach { measure ->
                val shown = card.measures.value!!.single { it.date.time == measure["timestamp"].asLong * 1000 }
                assertEquals(measure.maxIndex(card.aqiUnit.value!!), shown.values[Value.Type.MAX_AQI]!!.doubleValue, 0.0)
            }
        }
    }

    @Test
    fun aSearchedPlaceAddsItsCard() {
        signIn(paris)
        launch("dashboardFragment")
        click(R.id.buttonAdd)
        waitFor("addLocationFragment")
        // A partial query; the autocomplete row is matched by its name's prefix.
        activity.findViewById<EditText>(R.id.textInputEditText).setText("Lyo")
        val lyon = { rows<LayoutRowLocationAutocompleteBinding>().firstOrNull { it.item!!.name.startsWith("Lyon") } }
        waitUntil("Lyon found") { lyon() != null }
        clickView(lyon()!!.root)

        waitFor("dashboardFragment")
        waitForCards("Paris", "Lyon")
        // The new server location sits at Lyon's latitude within 1e-6.
        assertEquals(45.764, serverLocations().last().position.latitude, 1e-6)
        // Lyon is placed after Paris, not beside it.
        assertEquals(listOf(0.0, 1.0), serverLocations().map { it.priority })
    }

    @Test
    fun reorderingAndDeletingReachTheServer() {
        signIn(paris, tokyo, london)
        launch("dashboardFragment")
        waitForCards("Paris", "Tokyo", "London")
        click(R.id.buttonEdit)
        waitFor("editLocationsListFragment")
        waitUntil("the rows") { rows<LayoutRowEditLocationBinding>().size == 3 }

        // Tokyo's handle is dragged just above Paris, then London is removed.
        val (parisRow, tokyoRow) = rows<LayoutRowEditLocationBinding>()
        // The handle's centre in window coordinates, the same space the touch events are
        // dispatched in.
        val handle = IntArray(2).also { tokyoRow.buttonDrag.getLocationInWindow(it) }
        val x = handle[0] + tokyoRow.buttonDrag.width / 2f
        val y = handle[1] + tokyoRow.buttonDrag.height / 2f
        touch(MotionEvent.ACTION_DOWN, x, y)
        // A small first move comes before the jump, as a finger would make.
        touch(MotionEvent.ACTION_MOVE, x, y - 1)
        // Tokyo's row is below Paris's, so the offset is negative. If the tops are 200 px apart,
        // the finger moves from y to y - 210, which is 10 px above the point level with Paris's
        // handle.
        touch(MotionEvent.ACTION_MOVE, x, y + parisRow.root.top - tokyoRow.root.top - 10)
        touch(MotionEvent.ACTION_UP, x, y + parisRow.root.top - tokyoRow.root.top - 10)
        // Lets the drop and the list's reordering finish before London's row is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        clickView(rows<LayoutRowEditLocationBinding>().single { it.item!!.name == "London" }.buttonDelete)
        click(R.id.buttonFinish)

        waitFor("dashboardFragment")
        // The dashboard lists its locations as the database returns them, not by priority.
        waitUntil("London's card gone") { cards().map { it.locationName.value }.toSet() == setOf("Paris", "Tokyo") }
        // The server keeps Tokyo, then Paris, and no London.
        assertEquals(listOf(tokyo.latitude, paris.latitude), serverLocations().map { it.position.latitude })
    }

    /** A touch on the screen; the drag's own scrolling runs only once the finger is up. */
    private fun touch(action: Int, x: Float, y: Float) {
        val event = MotionEvent.obtain(0, 0, action, x, y, 0)
        // Dispatched through the decor view so that it reaches whichever view lies under x and y.
        activity.window.decorView.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun theGpsCardFillsOnceThePermissionIsGranted() {
        val locationManager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS is on, so only the permission stands between the card and a location.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        signIn(paris)
        launch("dashboardFragment")
        waitUntil("the GPS card") { rows<ItemDashboardGpsBinding>().isNotEmpty() }
        clickView(rows<ItemDashboardGpsBinding>().single().root)

        // The permission request passes through the EmptyActivity helper and then Dexter's prompt,
        // launched in that order.
        launchStartedActivity(EmptyActivity::class.java)
        val prompt = launchStartedActivity(DexterActivity::class.java)
        val asked = shadowOf(prompt).lastRequestedPermission
        // The grant is recorded on the application before the answer, so later permission checks
        // agree with the prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        prompt.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The fix is simulated only once a GPS request exists, so there is a listener to receive
        // it.
        waitUntil("the device location asked") { shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = london.latitude
            longitude = london.longitude
            time = System.currentTimeMillis()
        })

        waitUntil("the geolocated card") { cards().any { it.geolocated.value == true } }
        // Exactly one server location is geolocated, and it sits at London's latitude.
        assertEquals(listOf(true), serverLocations().filter { it.geolocated }.map { it.position.latitude == london.latitude })
    }

    @Test
    fun theUpdateCardShowsWhenPlayHasAnUpdateAndStartsPlaysFlow() {
        // The cast relies on the factory returning Play's FakeAppUpdateManager in these tests;
        // setUpdateAvailable makes it report an update.
        val playStore = AppUpdateManagerFactory.create(RuntimeEnvironment.getApplication()) as FakeAppUpdateManager
        playStore.setUpdateAvailable(30046)
        signIn(paris)
        launch("dashboardFragment")
        waitUntil("the update card") { rows<ItemDashboardUpdateBinding>().isNotEmpty() }
        clickView(rows<ItemDashboardUpdateBinding>().single().buttonOpen)

        // Opening the update goes through the EmptyActivity helper, and Play's immediate flow
        // appears only after the helper is launched.
        launchStartedActivity(EmptyActivity::class.java)
        waitUntil("Play's update flow") { playStore.isImmediateFlowVisible }
    }

    @Test
    fun aNegativeReviewReachesTheServerAndOffersTheSupportEmail() {
        signIn(paris)
        launch("dashboardFragment")
        waitUntil("the review card") { rows<ItemDashboardReviewBinding>().isNotEmpty() }
        clickView(rows<ItemDashboardReviewBinding>().single().buttonNegative)

        waitUntil("the review card gone") { rows<ItemDashboardReviewBinding>().isEmpty() }
        // After the negative answer, the review store, read through AppHost.inBackground, no
        // longer offers a review.
        assertFalse(AppHost.inBackground { get<ReviewStore>().isAppReviewable() })
        // Accepting the follow-up dialog starts a chooser whose wrapped intent is a send action.
        clickView(ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive))
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
    }
}
