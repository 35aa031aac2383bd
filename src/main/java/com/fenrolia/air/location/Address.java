/*
 * Immutable address value that pairs a locality and a country code and name with the point it was
 * resolved for. The constructor turns the raw latitude and longitude into an
 * android.location.Location, so callers get Location's methods.
 */
package com.fenrolia.air.location;

/**
 * A reverse-geocoded address: the city (locality), its country and the point it was found at.
 */
public final class Address {

    private final String mLocality;
    private final String mCountryCode;
    private final String mCountryName;
    private final android.location.Location mLocation;

    public Address(String locality, String countryCode, String countryName, double latitude, double longitude) {
        mLocality = locality;
        mCountryCode = countryCode;
        mCountryName = countryName;
        // The provider name is left empty; the object only carries the coordinates set just below.
        mLocation = new android.location.Location("");
        mLocation.setLatitude(latitude);
        mLocation.setLongitude(longitude);
    }

    public String getLocality() {
        return mLocality;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public String getCountryName() {
        return mCountryName;
    }

    public android.location.Location getLocation() {
        return mLocation;
    }
}
