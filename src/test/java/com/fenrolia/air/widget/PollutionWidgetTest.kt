/*
 * Tests the pollution widgets against Robolectric's AppWidgetManager. bind gives a test a new
 * widget id bound to a provider at a chosen size, and WidgetLocalStore holds each id's location.
 * update broadcasts ACTION_APPWIDGET_UPDATE to the provider and returns the view the manager holds
 * for that id, once a given condition holds for it. An API server is started before each test and
 * stopped, with Koin, after it. The index the large widget shows is compared with one read
 * straight from that server.
 */
package com.fenrolia.air.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.fenrolia.air.AppHost
import com.fenrolia.air.R
import com.fenrolia.air.data.preferences.store.WidgetLocalStore
import com.fenrolia.air.domain.entity.Address
import com.fenrolia.air.domain.entity.AutocompleteResult
import com.fenrolia.air.domain.entity.Location
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.functional.Error
import com.fenrolia.air.domain.idleMainLooperUntil
import com.fenrolia.air.widget.configuration.AddWidgetLocationFragment
import com.fenrolia.air.widget.configuration.SmallPollutionWidgetConfigurationActivity
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.ApiServer
import java.net.URL

/**
 * The home screen's part, played by Robolectric's AppWidgetManager: it opens a widget's
 * configuration activity and sends the providers their updates.
 */
@RunWith(RobolectricTestRunner::class)
class PollutionWidgetTest {

    /**
     * Set in startServer before each test, and stopped in stopServer after it.
     */
    private lateinit var server: ApiServer

    /**
     * Getters, so each read fetches the current application and its widget manager instead of
     * holding ones from construction.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val appWidgetManager get() = AppWidgetManager.getInstance(context)

    private val paris = Point(48.8566, 2.3522)

    @Before
    fun startServer() {
        server = AppHost.startServer()
        // Without this, bindAppWidgetIdIfAllowed in bind would refuse, and the returned id would
        // name no bound widget.
        shadowOf(appWidgetManager).setAllowedToBindAppWidgets(true)
    }

    @After
    fun stopServer() {
        stopKoin()
        server.stop()
        // Cleared so that the base URL does not carry into the next test.
        System.clearProperty("api.base.url")
    }

    @Test
    fun configuringAWidgetStoresItsLocationAndBroadcastsTheUpdate() {
        val widgetId = bind(SmallPollutionWidgetProvider::class.java, 120, 40)
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
            .setClass(context, SmallPollutionWidgetConfigurationActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // Turned while it shows: the screen is made again from its saved state.
        val activity = Robolectric.buildActivity(SmallPollutionWidgetConfigurationActivity::class.java, intent).setup()
            .recreate().get()
        // Looked up after recreate, so this is the fragment made from the saved state, not the
        // first one.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as AddWidgetLocationFragment

        // Picks the result directly, as a tap in the search list would, without typing a query.
        fragment.onItemClick(AutocompleteResult("Paris", paris))
        idleMainLooperUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val location = WidgetLocalStore(context).getLocation(widgetId)!!
        assertEquals(paris, location.position)
        assertEquals("Europe/Paris", location.timezone)
        // single fails if there is no update broadcast or more than one, so exactly one broadcast
        // must name this provider and this id.
        val update = shadowOf(context).broadcastIntents.single { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE }
        assertEquals(SmallPollutionWidgetProvider::class.java.name, update.component!!.className)
        assertArrayEquals(intArrayOf(widgetId), update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anUpdateShowsTheLocationsIndexWithTheLayoutItsSizePicks() {
        // 250 × 110 dp spans 4 × 2 cells: the large layout.
        val widgetId = bind(MediumPollutionWidgetProvider::class.java, 250, 110)
        // Stored directly, without the configuration activity, so that the update has a location
        // to show.
        WidgetLocalStore(context).storeLocation(widgetId, Location(position = paris, address = Address("Paris"), priority = 0.0))

        val view = update(MediumPollutionWidgetProvider::class.java, widgetId) {
            it.findViewById<View>(R.id.layoutData).visibility == View.VISIBLE
        }

        assertEquals(R.layout.layout_large_pollution_widget, view.sourceLayoutResId)
        assertEquals("Paris", view.findViewById<TextView>(R.id.textLocationName).text.toString())
        // The expected text is read from the server, not written here, because it depends on the
        // current hour.
        assertEquals(currentIndex(paris).toString(), view.findViewById<TextView>(R.id.textValue).text.toString())

        // At its minimum size, 40 × 40 dp, the small layout shows both the name and the whole index.
        val smallId = bind(SmallPollutionWidgetProvider::class.java, 40, 40)
        // Only the stored name is shown as text. The check below is that this name fits on one
        // line of the small layout.
        WidgetLocalStore(context).storeLocation(smallId, Location(position = paris, address = Address("Chicago"), priority = 0.0))
        val small = update(SmallPollutionWidgetProvider::class.java, smallId) { it.findViewById<View>(R.id.layoutData).visibility == View.VISIBLE }
        // 40 dp in pixels, for example 60 px at a density of 1.5. The view from getViewFor has no
        // size until it is measured and laid out here. TextView.getLineCount gives 0 without a
        // layout.
        val size = View.MeasureSpec.makeMeasureSpec((40 * context.resources.displayMetrics.density).toInt(), View.MeasureSpec.EXACTLY)
        small.measure(size, size)
        small.layout(0, 0, small.measuredWidth, small.measuredHeight)
        val value = small.findViewById<TextView>(R.id.textValue)
        assertEquals(1, small.findViewById<TextView>(R.id.textLocationName).lineCount)
        // The index must lie wholly inside its parent's height, so it is not cut off at the top or
        // bottom.
        assertTrue(value.top >= 0 && value.bottom <= (value.parent as View).height)
    }

    @Test
    fun anUnconfiguredWidgetShowsTheErrorView() {
        // Bound, but with no location stored for its id.
        val widgetId = bind(SmallPollutionWidgetProvider::class.java, 40, 40)

        val view = update(SmallPollutionWidgetProvider::class.java, widgetId) {
            it.findViewById<View>(R.id.imageError).visibility == View.VISIBLE
        }

        assertEquals(R.layout.layout_small_pollution_widget, view.sourceLayoutResId)
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.layoutData).visibility)
        // The error text is the message followed by its error code in parentheses.
        assertEquals(
            context.getString(R.string.error_widget_location_not_available) + " (${Error.WIDGET_LOCATION_NOT_AVAILABLE.code})",
            view.findViewById<TextView>(R.id.textMessage).text.toString()
        )
    }

    /**
     * The sizes are passed in dp as the minimum width and height options of the binding.
     */
    private fun bind(provider: Class<*>, width: Int, height: Int): Int {
        // Raised before use, so the first id handed out is 1 and ids do not repeat while the class
        // stays loaded.
        val widgetId = ++lastWidgetId
        val options = bundleOf(
            AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH to width,
            AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT to height
        )
        appWidgetManager.bindAppWidgetIdIfAllowed(widgetId, ComponentName(context, provider), options)
        return widgetId
    }

    /** Sends the provider the update the home screen sends, and waits until its views settle. */
    private fun update(provider: Class<*>, widgetId: Int, settled: (View) -> Boolean): View {
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setClass(context, provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId))
        )
        // getViewFor gives null until the provider has sent views for this id; ?: false keeps
        // waiting in that case as well as while settled is false.
        idleMainLooperUntil { shadowOf(appWidgetManager).getViewFor(widgetId)?.let(settled) ?: false }
        return shadowOf(appWidgetManager).getViewFor(widgetId)
    }

    /** The stand-in server's index (pi, the default) for the current hour: the highest of the pollutants. */
    private fun currentIndex(point: Point): Long {
        val overview = URL("http://127.0.0.1:${server.port()}/2.0/data/overview?latitude=${point.latitude}&longitude=${point.longitude}")
            .readText().let { JsonParser.parseString(it).asJsonObject }
        // Divided by 1000 to give seconds, the unit the timestamps are compared in.
        val now = System.currentTimeMillis() / 1000
        // last takes the final entry whose timestamp is not after now. With entries at 1000, 4600
        // and 8200 and now at 5000, that is 4600. It throws if every entry is in the future.
        val measure = overview.getAsJsonArray("current").map { it.asJsonObject }
            .last { it.get("timestamp").asLong <= now }
        // The largest pi among the pollutants. For example, pi 42 for one pollutant and 17 for
        // another gives 42.
        return measure.getAsJsonObject("values").entrySet().maxOf { it.value.asJsonObject.get("pi").asLong }
    }

    private companion object {
        var lastWidgetId = 0
    }
}
