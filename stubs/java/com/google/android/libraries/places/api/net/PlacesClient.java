/*
 * Stand-in for the Google Places SDK's PlacesClient (the Places service is a Google server, not
 * reachable here): searches the place list shipped beside the stand-ins (places/places.json on
 * the class path) and gives each place's position. Answers come as completed tasks.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.gson.Gson;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PlacesClient {

    private static final String PLACE_LIST = "places/places.json";
    private static final int MAX_PREDICTIONS = 5;

    /** The list file: a comment on what it is, and the places. */
    private static final class PlaceList {
        List<ListedPlace> places;
    }

    /** One place of the list. */
    private static final class ListedPlace {
        String placeId;
        String name;
        String address;
        double latitude;
        double longitude;
    }

    private final List<ListedPlace> places;

    /** Made by Places.createClient. */
    public PlacesClient() {
        try (InputStream stream = PlacesClient.class.getClassLoader().getResourceAsStream(PLACE_LIST)) {
            if (stream == null) {
                throw new IllegalStateException(PLACE_LIST + " is not on the class path");
            }
            try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
                places = new Gson().fromJson(reader, PlaceList.class).places;
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + PLACE_LIST, e);
        }
    }

    /**
     * Places whose name starts with the query come first, then those with another word of their
     * address line that does; case and accents don't count. At most five, none for a blank query.
     */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = normalize(request.getQuery());
        List<AutocompletePrediction> byName = new ArrayList<>();
        List<AutocompletePrediction> byAddress = new ArrayList<>();
        if (!query.isEmpty()) {
            for (ListedPlace place : places) {
                String address = normalize(place.address);
                if (normalize(place.name).startsWith(query)) {
                    byName.add(new AutocompletePrediction(place.placeId, place.address));
                } else if (address.startsWith(query) || address.contains(" " + query)) {
                    byAddress.add(new AutocompletePrediction(place.placeId, place.address));
                }
            }
        }
        byName.addAll(byAddress);
        List<AutocompletePrediction> predictions = byName.subList(0, Math.min(MAX_PREDICTIONS, byName.size()));
        return Tasks.forResult(new FindAutocompletePredictionsResponse(new ArrayList<>(predictions)));
    }

    /** Fails for an id that is not in the list. */
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (ListedPlace place : places) {
            if (place.placeId.equals(request.getPlaceId())) {
                LatLng latLng = request.getPlaceFields().contains(Place.Field.LAT_LNG)
                        ? new LatLng(place.latitude, place.longitude) : null;
                return Tasks.forResult(new FetchPlaceResponse(new Place(latLng)));
            }
        }
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.ERROR, "No place with id " + request.getPlaceId())));
    }

    private static String normalize(String text) {
        if (text == null) {
            return "";
        }
        String withoutAccents = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return withoutAccents.trim().toLowerCase(Locale.ROOT);
    }
}
