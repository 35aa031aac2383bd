package com.fenrolia.air.main.dashboard

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fenrolia.air.R
import com.fenrolia.air.data.store.LocationRemoteStore
import com.fenrolia.air.AppHost
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.entity.Unit
import com.fenrolia.air.onboarding.LaunchedAppTest
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.koin.core.get
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/**
 * The app of a signed-in guest against the stand-in server, on a screen tall enough for every card
 * to be laid out, with a device geocoder that knows the stand-in's places.
 */
@Config(shadows = [PlaceGeocoder::class], qualifiers = "w411dp-h3000dp")
abstract class SignedInTest : LaunchedAppTest() {

    protected val paris = Point(48.8566, 2.3522)
    protected val tokyo = Point(35.6762, 139.6503)
    protected val london = Point(51.5074, -0.1278)

    /** A signed-in guest, privacy policy accepted, with these locations on the server in this order. */
    protected fun signIn(vararg locations: Point) {
        signedInGuest(privacyPolicyAccepted = true)
        AppHost.inBackground {
            locations.forEachIndexed { index, point -> get<LocationRemoteStore>().addLocation(point, index.toDouble()) }
        }
    }

    /** The user's locations as the server lists them, by priority. */
    protected fun serverLocations() = AppHost.inBackground { get<LocationRemoteStore>().getLocations() }

    /** The bindings of the rows of the shown list, in the list's order. */
    protected inline fun <reified B : ViewDataBinding> rows(listId: Int = R.id.recyclerView): List<B> {
        val list = activity.findViewById<RecyclerView>(listId) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }
            .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? B }
    }

    protected fun clickView(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A public answer of the stand-in server. */
    protected fun serverJson(path: String): JsonObject =
        URL("http://127.0.0.1:${server.port()}/2.0/$path").openStream().reader().use { JsonParser.parseReader(it).asJsonObject }

    /** The index of a measure of the server, in the unit the app shows. */
    protected fun JsonObject.maxIndex(unit: Unit): Double {
        val key = when (unit.type) {
            Unit.Type.US_AQI -> "aqi"
            Unit.Type.AD_AQI -> "aqi_ad"
            Unit.Type.CN_AQI -> "aqi_cn"
            Unit.Type.EU_AQI -> "caqi"
            else -> "pi"
        }
        return getAsJsonObject("values").entrySet().maxOf { it.value.asJsonObject[key].asDouble }
    }
}
