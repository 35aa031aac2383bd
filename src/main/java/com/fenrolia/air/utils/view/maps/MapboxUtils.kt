package com.fenrolia.air.utils.view.maps

import android.content.Context
import android.graphics.Color
import com.mapbox.geojson.Feature
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.style.expressions.Expression.color
import com.mapbox.mapboxsdk.style.expressions.Expression.get
import com.mapbox.mapboxsdk.style.expressions.Expression.interpolate
import com.mapbox.mapboxsdk.style.expressions.Expression.linear
import com.mapbox.mapboxsdk.style.expressions.Expression.step
import com.mapbox.mapboxsdk.style.layers.CircleLayer
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleStrokeColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.visibility
import com.fenrolia.air.domain.entity.CityMap
import com.fenrolia.air.domain.entity.Measure
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.entity.Unit
import com.fenrolia.air.domain.entity.Value
import okhttp3.internal.Util
import java.util.Date
import java.util.HashMap

/**
 * Both corners of the boundary are included, so the box covers the whole city map.
 */
val CityMap.bounds: LatLngBounds
    get() {
        val builder = LatLngBounds.Builder()
        builder.include(boundary.first.latLng)
        builder.include(boundary.second.latLng)
        return builder.build()
    }

val Point.latLng: LatLng
    get() = LatLng(latitude, longitude)

val Value.Type.mapId: String?
    get() = MapboxUtils.mapIdentifiers[this]

/**
 * PM25 is stored under "pm2_5" in the map data. Other types use mapId, which is null for types
 * missing from mapIdentifiers.
 */
val Value.Type.mapPropertyId: String?
    get() = when (this) {
        Value.Type.PM25 -> "pm2_5"
        else -> mapId
    }

/**
 * Takes first as the minimum corner and second as the maximum. Points on the edges count as
 * inside.
 */
fun Pair<Point, Point>.contains(latLng: LatLng): Boolean {
    return latLng.latitude >= first.latitude &&
            latLng.latitude <= second.latitude &&
            latLng.longitude >= first.longitude &&
            latLng.longitude <= second.longitude
}

// Drops the alpha byte when present
val Int.hexColor: String
    get() {
        val hex = Util.toHexString(this)
        // For example, 0xFF336699 gives "ff336699", and the last six digits become "#336699".
        return "#${hex.substring(if (hex.length > 6) 2 else 0)}"
    }

val Feature.measure: Measure
    get() {
        val datetime = getNumberProperty("datetime").let {
            // The property is in seconds, so 1500 becomes 1500000 ms. A missing value falls back
            // to Date(0).
            if (it == null) Date(0) else Date(it.toLong() * 1000)
        }
        val values = HashMap<Value.Type, Value>()
        Value.Type.pollutantTypes.forEach {
            MapboxUtils.mapIdentifiers[it]?.let { id ->
                val valueInt = getNumberProperty(id).toDouble()
                // Negative readings count as absent and are left out of the map.
                if (valueInt >= 0) {
                    values[it] =
                        Value(
                            it,
                            valueInt,
                            Unit(Unit.Type.P_AQI)
                        )
                }
            }
        }
        return Measure(datetime, values)
    }

fun CircleLayer.updateType(context: Context, type: Value.Type) {
    // Fill and stroke use the same interpolation, so the outline matches the fill. mapPropertyId!!
    // throws for types without a map identifier.
    setProperties(
        circleColor(
            interpolate(
                linear(),
                get(type.mapPropertyId!!),
                *MapboxUtils.getStops(context)
            )
        ),
        circleStrokeColor(
            interpolate(
                linear(),
                get(type.mapPropertyId!!),
                *MapboxUtils.getStops(context)
            )
        )
    )
}

fun LineLayer.updateType(context: Context, type: Value.Type) {
    // Uses step, so line colours jump at each stop instead of blending. Values below the first
    // stop are black.
    setProperties(
        lineColor(
            step(
                get(type.mapPropertyId!!),
                color(Color.BLACK),
                *MapboxUtils.getStops(context)
            )
        )
    )
}

fun Layer.toggleVisibility(isVisible: Boolean?) {
    // A null flag hides the layer.
    setProperties(visibility(if (isVisible == true) Property.VISIBLE else Property.NONE))
}
