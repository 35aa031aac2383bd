/*
 * Adapts the platform reverse geocoder to the app's Geocoder interface by copying each returned
 * platform address into the app's own Address type.
 */
package com.fenrolia.air.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AndroidGeocoder implements Geocoder {

    private android.location.Geocoder mGeocoder;

    public AndroidGeocoder(Context context, Locale locale) {
        mGeocoder = new android.location.Geocoder(context, locale);
    }

    @Override
    public List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws Exception {
        List<Address> addresses = new ArrayList<>();
        // Errors from the platform lookup, such as an IOException when the geocoding service
        // cannot be reached, pass straight to the caller through the throws clause.
        for (android.location.Address address : mGeocoder.getFromLocation(latitude, longitude, maxResults)) {
            addresses.add(new Address(address.getLocality(), address.getCountryCode(), address.getCountryName(), address.getLatitude(), address.getLongitude()));
        }
        return addresses;
    }

}
