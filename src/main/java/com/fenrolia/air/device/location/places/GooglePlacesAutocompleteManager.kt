/*
 * Provides city autocomplete through a Places client. search sends the query with a fixed session
 * token and a cities-only filter, blocks on the task with Tasks.await, and wraps each prediction.
 * Each wrapped result resolves its coordinates only when point is first read, using a second
 * blocking fetch of the place's latitude and longitude. Because Tasks.await blocks, both calls
 * must run off the main thread.
 */
package com.fenrolia.air.device.location.places

import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.fenrolia.air.domain.entity.AutocompleteResult
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.manager.LocationAutocompleteManager

class GooglePlacesAutocompleteManager(
        internal val client: PlacesClient,
        private val token: AutocompleteSessionToken
) : LocationAutocompleteManager {

    override fun search(query: String): List<AutocompleteResult> {

        val request = FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(TypeFilter.CITIES)
                .setSessionToken(token)
                .setQuery(query)
                .build()

        return Tasks.await(client.findAutocompletePredictions(request))
                .autocompletePredictions
                .map { GooglePlacesResult(it) }

    }

    /**
     * Inner, so the lazy point can reuse the outer client. The display text and toString both use
     * the prediction's full text with no character styling.
     */
    inner class GooglePlacesResult(internal val autocompletePrediction: AutocompletePrediction) : AutocompleteResult(autocompletePrediction.getFullText(null).toString()) {

        override val point: Point by lazy {
            val fields: List<Place.Field> = listOf(Place.Field.LAT_LNG)

            val fetchPlaceRequest = FetchPlaceRequest.newInstance(
                    autocompletePrediction.placeId, fields)

            val place = Tasks.await(client.fetchPlace(fetchPlaceRequest))
                    .place

            // Only LAT_LNG was requested, so latLng is asserted non-null. The lazy delegate caches
            // a successful fetch, so later reads do not repeat the request.
            place.latLng!!.let { Point(it.latitude, it.longitude) }
        }

        override fun toString(): String {
            return autocompletePrediction.getFullText(null).toString()
        }

    }

}
