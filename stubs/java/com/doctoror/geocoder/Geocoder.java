// Stand-in for com.doctoror.geocoder (a client of Google's geocoding web service, not served here):
// plain, with only the members the app calls. Reverse geocoding hands on to Android's own Geocoder.
package com.doctoror.geocoder;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Geocoder {

    private final android.location.Geocoder platformGeocoder;

    public Geocoder(Context context, Locale locale, String apiKey) {
        platformGeocoder = new android.location.Geocoder(context, locale);
    }

    public List<Address> getFromLocation(double latitude, double longitude, int maxResults,
            boolean withAddressComponents) throws IOException {
        List<Address> addresses = new ArrayList<>();
        List<android.location.Address> found = platformGeocoder.getFromLocation(latitude, longitude, maxResults);
        if (found != null) {
            for (android.location.Address address : found) {
                addresses.add(new Address(address.getLocality(), address.getCountryName(), address.getCountryCode(),
                        address.getSubThoroughfare(), address.getThoroughfare(),
                        new Location(address.getLatitude(), address.getLongitude())));
            }
        }
        return addresses;
    }
}
