// Stand-in for com.doctoror.geocoder's address (not served here): plain, see Geocoder.
package com.doctoror.geocoder;

public class Address {

    private final String locality;
    private final String country;
    private final String countryCode;
    private final String streetNumber;
    private final String route;
    private final Location location;

    Address(String locality, String country, String countryCode, String streetNumber, String route,
            Location location) {
        this.locality = locality;
        this.country = country;
        this.countryCode = countryCode;
        this.streetNumber = streetNumber;
        this.route = route;
        this.location = location;
    }

    public String getLocality() {
        return locality;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getRoute() {
        return route;
    }

    public Location getLocation() {
        return location;
    }
}
