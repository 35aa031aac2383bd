/*
 * Converts between the app's air-quality domain objects and Mapbox map types, and builds the style
 * layers that paint pollution data on the map. Extension properties turn points, city boundaries
 * and pollutant types into Mapbox coordinates and feature property keys, and read a Feature back
 * into a Measure. MapboxUtils holds the pollutant-to-key table and a lazily built table from AQI
 * thresholds to color resources. getStops turns that table into expression stops that both
 * updateType functions use to color layers, and getColor looks up a single color in code.
 * createCircleLayer and createLineLayer set only zoom-driven sizes and opacities, so colors come
 * from a later updateType call.
 */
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
import java.util.Date
import java.util.HashMap
import androidx.core.content.ContextCompat
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.expressions.Expression.literal
import com.mapbox.mapboxsdk.style.expressions.Expression.match
import com.mapbox.mapboxsdk.style.expressions.Expression.stop
import com.mapbox.mapboxsdk.style.expressions.Expression.zoom
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleRadius
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleStrokeOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleStrokeWidth
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineCap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineJoin
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth
import com.fenrolia.air.R
import com.fenrolia.air.utils.aqi.PlumeAQIColorScale

val CityMap.bounds: LatLngBounds
    get() {
        // The builder encloses both corners of boundary, so here the order of the two points does
        // not matter.
        val builder = LatLngBounds.Builder()
        builder.include(boundary.first.latLng)
        builder.include(boundary.second.latLng)
        return builder.build()
    }

val Point.latLng: LatLng
    get() = LatLng(latitude, longitude)

/**
 * Null for any type that has no entry in mapIdentifiers.
 */
val Value.Type.mapId: String?
    get() = MapboxUtils.mapIdentifiers[this]

/**
 * Gives the Feature property key read by the color expressions. PM25 is spelled out directly, and
 * every other type falls back to mapId, which is null outside mapIdentifiers.
 */
val Value.Type.mapPropertyId: String?
    get() = when (this) {
        Value.Type.PM25 -> "pm2_5"
        else -> mapId
    }

/**
 * Treats first as the south-west corner and second as the north-east corner, inclusive on every
 * edge. For example, with first (48.8, 2.2) and second (48.9, 2.4), the point (48.85, 2.3) is
 * inside and (48.95, 2.3) is not. If first holds the larger latitude, no point is inside.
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
        // Masking keeps the low 24 bits, and padStart restores the leading zeros that toHexString
        // drops, so 0xFF0000FF gives lowercase "0000ff".
        val hex = Integer.toHexString(this and 0xFFFFFF).padStart(6, '0')
        // For example, 0xFF336699 gives "336699", which becomes "#336699".
        return "#$hex"
    }

/**
 * Reads a Feature's properties back into a Measure. The property keys come from mapIdentifiers,
 * and every value is tagged with the P_AQI unit.
 */
val Feature.measure: Measure
    get() {
        val datetime = getNumberProperty("datetime").let {
            // The property holds seconds, and Date takes milliseconds, so 60 becomes Date(60000).
            // A missing datetime falls back to the epoch.
            if (it == null) Date(0) else Date(it.toLong() * 1000)
        }
        val values = HashMap<Value.Type, Value>()
        // Types without an entry in mapIdentifiers are skipped and never appear in the Measure.
        Value.Type.pollutantTypes.forEach {
            MapboxUtils.mapIdentifiers[it]?.let { id ->
                val value = getNumberProperty(id).toDouble()
                // Negative readings are left out, so a property of -1 leaves that type absent from
                // the map rather than stored.
                if (value >= 0) {
                    values[it] =
                        Value(
                            it,
                            value,
                            Unit(Unit.Type.P_AQI)
                        )
                }
            }
        }
        return Measure(datetime, values)
    }

/**
 * Colors circle fill and stroke with the same expression. The expression interpolates linearly
 * between the threshold colors from getStops, so a value between two thresholds gets a blend of
 * their colors. The type must have a property key, or the !! throws.
 */
fun CircleLayer.updateType(context: Context, type: Value.Type) {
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

/**
 * Uses step rather than interpolate, so each line takes the flat color of the highest threshold at
 * or below its value, with no blending. Values below the lowest stop, -1, are drawn black. The
 * type must have a property key, or the !! throws.
 */
fun LineLayer.updateType(context: Context, type: Value.Type) {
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
    // Anything other than true, null included, hides the layer.
    setProperties(visibility(if (isVisible == true) Property.VISIBLE else Property.NONE))
}

object MapboxUtils {

    /**
     * Pollutant type to Feature property key, shared by measure, mapId and, through mapPropertyId,
     * the layer color expressions.
     */
    val mapIdentifiers = mapOf(
        Value.Type.MAX_AQI to "pi",
        Value.Type.NO2 to "no2",
        Value.Type.PM25 to "pm2_5",
        Value.Type.PM10 to "pm10",
        Value.Type.O3 to "o3"
    )

    // AQI threshold -> color resource; -1 marks deactivated stations
    private val colorValues by lazy {
        // mutableMapOf keeps insertion order, and both getStops and getColor depend on that order
        // being ascending by key. Mapbox interpolate and step also need ascending stop inputs.
        mutableMapOf<Int, Int>().apply {
            put(-1, R.color.DesactivatedStation)
            for (entry in PlumeAQIColorScale.scale) {
                // If one range's last equals the next range's first, put keeps the key's original
                // position but overwrites its color with the later range's first color.
                put(entry.key.first, entry.value.first)
                put(entry.key.last, entry.value.second)
            }
        }
    }

    /**
     * Makes one stop per threshold, in colorValues order, and resolves each color resource through
     * context. A new array is built on every call.
     */
    fun getStops(context: Context): Array<Expression.Stop> {
        return colorValues.map {
            stop(it.key, color(ContextCompat.getColor(context, it.value)))
        }.toTypedArray()
    }

    fun getColor(context: Context, pi: Number): Int {
        // Starts from the first entry, the deactivated-station color. So a pi below -1, or NaN,
        // which fails every comparison, gets that color.
        var lastColor = colorValues.values.first()
        for (actualColor in colorValues) {
            // The comparison includes equality and the loop never breaks, so the last key at or
            // below pi wins. This relies on keys being in ascending order. With keys -1, 0 and 50,
            // pi 30 gets the color of 0, and so does pi 0.
            if (pi.toDouble() >= actualColor.key.toDouble()) {
                lastColor = actualColor.value
            }
        }
        return ContextCompat.getColor(context, lastColor)
    }

    /**
     * Builds zoom stops for line width. Each zoom key maps to a default width and to groups of
     * road classes with their widths, and each becomes a match on the feature's fclass property.
     * createLineLayer interpolates these linearly by zoom, so at zoom 11.495, halfway between
     * 10.99 and 12, a primary road is 1.7 wide.
     */
    private fun getLineWidthArgs(): Array<Expression.Stop> {
        // Keys are written in ascending zoom order, which interpolate needs, and mapOf keeps that
        // order.
        val stops = mapOf(
            6f to Pair(
                0.2f, listOf(
                    Pair(arrayOf("primary", "trunk", "motorway", "primary_link", "motorway_link", "trunk_link"),0.2f),
                    Pair(arrayOf("secondary_link", "tertiary_link", "secondary", "tertiary"),0.005f),
                    Pair(arrayOf("cycleway"),0.002f),
                    Pair(arrayOf("residential"),0.002f)
                )
            ),
            7.94f to Pair(
                0.02f, listOf(
                    Pair(arrayOf("primary", "trunk", "motorway", "primary_link", "motorway_link", "trunk_link"),1.0f),
                    Pair(arrayOf("secondary_link", "tertiary_link", "secondary", "tertiary"),0.6f),
                    Pair(arrayOf("cycleway"),0.2f),
                    Pair(arrayOf("residential"),0.1f)
                )
            ),
            10f to Pair(
                0.2f, listOf(
                    Pair(arrayOf("primary", "trunk", "motorway", "primary_link", "motorway_link", "trunk_link"),1.4f),
                    Pair(arrayOf("secondary_link", "tertiary_link", "secondary", "tertiary"),1.0f),
                    Pair(arrayOf("cycleway"),0.6f),
                    Pair(arrayOf("residential"),0.4f)
                )
            ),
            10.99f to Pair(
                0.5f, listOf(
                    Pair(arrayOf("primary", "trunk", "motorway", "primary_link", "motorway_link", "trunk_link"),1.6f),
                    Pair(arrayOf("secondary_link", "tertiary_link", "secondary", "tertiary"),1.3f),
                    Pair(arrayOf("cycleway"),0.8f),
                    Pair(arrayOf("residential"),0.5f)
                )
            ),
            12f to Pair(
                0.6f, listOf(
                    Pair(arrayOf("primary", "trunk", "motorway", "primary_link", "motorway_link", "trunk_link"),1.8f),
                    Pair(arrayOf("secondary_link", "tertiary_link", "secondary", "tertiary"),1.5f),
                    Pair(arrayOf("cycleway"),0.9f),
                    Pair(arrayOf("residential"),0.6f)
                )
            ),
            13.08f to Pair(
                1.0f, listOf(
                    Pair(arrayOf("primary", "trunk", "motorway", "primary_link", "motorway_link", "trunk_link"),2.5f),
                    Pair(arrayOf("secondary_link", "tertiary_link", "secondary", "tertiary"),1.9f),
                    Pair(arrayOf("cycleway"),1.2f),
                    Pair(arrayOf("residential"),1.0f)
                )
            ),
            14f to Pair(
                1.0f, listOf(
                    Pair(arrayOf("primary", "trunk", "motorway", "primary_link", "motorway_link", "trunk_link"),3.2f),
                    Pair(arrayOf("secondary_link", "tertiary_link", "secondary", "tertiary"),3.0f),
                    Pair(arrayOf("cycleway"),1.5f),
                    Pair(arrayOf("residential"),1.5f)
                )
            ),
            14.99f to Pair(
                2f, listOf(
                    Pair(arrayOf("primary", "trunk", "motorway", "primary_link", "motorway_link", "trunk_link"),6.0f),
                    Pair(arrayOf("secondary_link", "tertiary_link", "secondary", "tertiary"),4.0f),
                    Pair(arrayOf("cycleway"),3.0f),
                    Pair(arrayOf("residential"),3.0f)
                )
            ),
            16f to Pair(
                3f, listOf(
                    Pair(arrayOf("primary", "trunk", "motorway", "primary_link", "motorway_link", "trunk_link"),8f),
                    Pair(arrayOf("secondary_link", "tertiary_link", "secondary", "tertiary"),5f),
                    Pair(arrayOf("cycleway"),4f),
                    Pair(arrayOf("residential"),4f)
                )
            ),
            22f to Pair(
                18f, listOf(
                    Pair(arrayOf("primary", "trunk", "motorway", "primary_link", "motorway_link", "trunk_link"),18f),
                    Pair(arrayOf("secondary_link", "tertiary_link", "secondary", "tertiary"),18f),
                    Pair(arrayOf("cycleway"),18f),
                    Pair(arrayOf("residential"),18f)
                )
            )
        ).map {
            // Flattens the groups so every class name becomes its own match label carrying its
            // group's value.
            val classStops = mutableListOf<Expression.Stop>()
            it.value.second.forEach { pair ->
                classStops.addAll(pair.first.map { property ->
                    stop(
                        property,
                        pair.second
                    )
                })
            }
            // The literal is the match fallback, so a class not listed, or a missing fclass, takes
            // the default width for that zoom.
            stop(
                it.key, match(
                    get("fclass"),
                    literal(it.value.first),
                    *classStops.toTypedArray()
                )
            )
        }
        return stops.toTypedArray()
    }

    /**
     * Same structure as getLineWidthArgs, but the values are opacities from 0 to 1. Interpolate
     * clamps below the first stop, so at zoom 6.11 and below only the primary, trunk and motorway
     * classes and their links are fully opaque. The remaining listed classes sit at 0.01 or 0.05,
     * and unlisted ones at 0.05.
     */
    private fun getLineOpacityArgs(): Array<Expression.Stop> {
        val stops = mapOf(
            6.11f to Pair(
                0.05f, listOf(
                    Pair(arrayOf("primary", "trunk", "motorway", "primary_link", "motorway_link", "trunk_link"),1.0f),
                    Pair(arrayOf("secondary_link", "tertiary_link", "secondary", "tertiary"),0.01f),
                    Pair(arrayOf("cycleway"),0.01f),
                    Pair(arrayOf("residential"),0.05f)
                )
            ),
            7.94f to Pair(
                0.15f, listOf(
                    Pair(arrayOf("primary", "trunk", "motorway", "primary_link", "motorway_link", "trunk_link"),0.6f),
                    Pair(arrayOf("secondary_link", "tertiary_link", "secondary", "tertiary"),0.3f),
                    Pair(arrayOf("cycleway"),0.3f),
                    Pair(arrayOf("residential"),0.3f)
                )
            ),
            10f to Pair(
                0.35f, listOf(
                    Pair(arrayOf("primary", "trunk", "motorway", "primary_link", "motorway_link", "trunk_link"),1.0f),
                    Pair(arrayOf("secondary_link", "tertiary_link", "secondary", "tertiary"),0.5f),
                    Pair(arrayOf("cycleway"),0.55f),
                    Pair(arrayOf("residential"),0.55f)
                )
            ),
            11.002f to Pair(
                0.35f, listOf(
                    Pair(arrayOf("primary", "trunk", "motorway", "primary_link", "motorway_link", "trunk_link"),1.0f),
                    Pair(arrayOf("secondary_link", "tertiary_link", "secondary", "tertiary"),0.65f),
                    Pair(arrayOf("cycleway"),0.55f),
                    Pair(arrayOf("residential"),0.55f)
                )
            ),
            11.996f to Pair(
                0.35f, listOf(
                    Pair(arrayOf("primary", "trunk", "motorway", "primary_link", "motorway_link", "trunk_link"),1.0f),
                    Pair(arrayOf("secondary_link", "tertiary_link", "secondary", "tertiary"),0.75f),
                    Pair(arrayOf("cycleway"),0.55f),
                    Pair(arrayOf("residential"),0.55f)
                )
            ),
            12.996f to Pair(
                0.45f, listOf(
                    Pair(arrayOf("primary", "trunk", "motorway", "primary_link", "motorway_link", "trunk_link"),1.0f),
                    Pair(arrayOf("secondary_link", "tertiary_link", "secondary", "tertiary"),0.8f),
                    Pair(arrayOf("cycleway"),0.65f),
                    Pair(arrayOf("residential"),0.65f)
                )
            ),
            13.996f to Pair(
                0.55f, listOf(
                    Pair(arrayOf("primary", "trunk", "motorway", "primary_link", "motorway_link", "trunk_link"),1.0f),
                    Pair(arrayOf("secondary_link", "tertiary_link", "secondary", "tertiary"),0.85f),
                    Pair(arrayOf("cycleway"),0.75f),
                    Pair(arrayOf("residential"),0.55f)
                )
            ),
            14.996f to Pair(
                0.65f, listOf(
                    Pair(arrayOf("primary", "trunk", "motorway", "primary_link", "motorway_link", "trunk_link"),1.0f),
                    Pair(arrayOf("secondary_link", "tertiary_link", "secondary", "tertiary"),0.9f),
                    Pair(arrayOf("cycleway"),0.8f),
                    Pair(arrayOf("residential"),0.8f)
                )
            ),
            16.002f to Pair(
                0.75f, listOf(
                    Pair(arrayOf("primary", "trunk", "motorway", "primary_link", "motorway_link", "trunk_link"),1.0f),
                    Pair(arrayOf("secondary_link", "tertiary_link", "secondary", "tertiary"),1.0f),
                    Pair(arrayOf("cycleway"),0.9f),
                    Pair(arrayOf("residential"),0.9f)
                )
            ),
            22f to Pair(
                1f, listOf(
                    Pair(arrayOf("primary", "trunk", "motorway", "primary_link", "motorway_link", "trunk_link"),1.0f),
                    Pair(arrayOf("secondary_link", "tertiary_link", "secondary", "tertiary"),1.0f),
                    Pair(arrayOf("cycleway"),1.0f),
                    Pair(arrayOf("residential"),1.0f)
                )
            )
        ).map {
            // Same flattening as in getLineWidthArgs: one match label per class name.
            val classStops = mutableListOf<Expression.Stop>()
            it.value.second.forEach { pair ->
                classStops.addAll(pair.first.map { property ->
                    stop(
                        property,
                        pair.second
                    )
                })
            }
            // An unlisted or missing fclass falls back to the default opacity for that zoom.
            stop(
                it.key, match(
                    get("fclass"),
                    literal(it.value.first),
                    *classStops.toTypedArray()
                )
            )
        }

        return stops.toTypedArray()
    }

    /**
     * Uses id as both the layer id and the source id, so the layer reads from the source of the
     * same name. Radius and stroke width stay 0 up to zoom 6, then grow linearly to 8 and 20 at
     * zoom 13. At zoom 9.5 that gives radius 4 and stroke width 10, and beyond zoom 13 they stay
     * at 8 and 20.
     */
    fun createCircleLayer(id: String): CircleLayer {
        return CircleLayer(id, id).withProperties(
            iconAllowOverlap(false),
            circleRadius(
                interpolate(
                    linear(), zoom(),
                    stop(0, 0),
                    stop(6, 0),
                    stop(13, 8)
                )
            ),
            circleStrokeWidth(
                interpolate(
                    linear(), zoom(),
                    stop(0, 0),
                    stop(6, 0),
                    stop(13, 20)
                )
            ), circleStrokeOpacity(0.2f)
        )
    }

    fun createLineLayer(id: String): LineLayer {
        // The layer id is the source id with a layer_ prefix, so source "roads" gets layer
        // "layer_roads" while the data still comes from "roads".
        return LineLayer("layer_$id", id).withProperties(
            lineCap("round"),
            lineJoin("round"),
            lineWidth(interpolate(linear(), zoom(), *getLineWidthArgs())),
            lineOpacity(interpolate(linear(), zoom(), *getLineOpacityArgs()))
        )
    }
}
