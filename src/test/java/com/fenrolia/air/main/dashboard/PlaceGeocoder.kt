/*
 * Answers reverse geocoding in Robolectric tests with one English address, built from the place in
 * places/places.json nearest to the asked position; maxResults is ignored. The place list is
 * parsed once, on first use, and shared by every lookup, and isPresent always reports a geocoder.
 */
package com.fenrolia.air.main.dashboard

import android.location.Address
import android.location.Geocoder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * The test device's geocoder: a position is named after the nearest place of the Places stand-in's
 * list (places/places.json), whose address line also gives the street of a geolocated location.
 */
@Implements(Geocoder::class)
class PlaceGeocoder {

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        // Ranks places by squared degree difference, with no root needed for ranking: a place
        // 0.01° north of the asked point scores 0.0001. An empty list makes the !! throw.
        val place = places.minByOrNull {
            Math.pow(it["latitude"].asDouble - latitude, 2.0) + Math.pow(it["longitude"].asDouble - longitude, 2.0)
        }!!
        return listOf(Address(Locale.ENGLISH).apply {
            locality = place["name"].asString
            countryName = place["address"].asString.substringAfterLast(", ")
            countryCode = place["countryCode"].asString
            thoroughfare = place["address"].asString
            setLatitude(place["latitude"].asDouble)
            setLongitude(place["longitude"].asDouble)
        })
    }

    companion object {
        private val places: List<JsonObject> by lazy {
            PlaceGeocoder::class.java.classLoader!!.getResourceAsStream("places/places.json")!!.reader().use {
                JsonParser.parseReader(it).asJsonObject.getAsJsonArray("places").map { place -> place.asJsonObject }
            }
        }

        @JvmStatic
        @Implementation
        fun isPresent() = true
    }
}
