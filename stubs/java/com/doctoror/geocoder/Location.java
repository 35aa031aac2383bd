// Stand-in for com.doctoror.geocoder's point of an address (not served here): plain, see Geocoder.
package com.doctoror.geocoder;

public class Location {

    public final double latitude;
    public final double longitude;

    Location(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
