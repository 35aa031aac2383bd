/*
 * Adapts the com.doctoror.geocoder library, set up with a context, a locale and an API key, to the
 * app's Geocoder interface. It copies the locality, country code, country name and coordinates of
 * each result into the app's Address.
 */
package com.fenrolia.air.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class GoogleApiGeocoder implements Geocoder {

    private com.doctoror.geocoder.Geocoder mGeocoder;

    public GoogleApiGeocoder(Context context, Locale locale, String apiKey) {
        mGeocoder = new com.doctoror.geocoder.Geocoder(context, locale, apiKey);
    }

    @Override
    public List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws Exception {
        List<Address> addresses = new ArrayList<>();
        for (com.doctoror.geocoder.Address address : mGeocoder.getFromLocation(latitude, longitude, maxResults, true)) {
            // Coordinates come from the result's nested location object, not from separate
            // latitude and longitude getters as in the platform adapter.
            addresses.add(new Address(address.getLocality(), address.getCountryCode(), address.getCountry(),
                    address.getLocation().latitude, address.getLocation().longitude));
        }
        return addresses;
    }
}
