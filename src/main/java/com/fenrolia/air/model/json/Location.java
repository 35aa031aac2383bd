package com.fenrolia.air.model.json;

/**
 * A location of the user as the server lists it (user/locations). The server assigns the id;
 * locally kept locations (the current city) use negative ids.
 */
public class Location extends Object {

    public long id;

    public double latitude;

    public double longitude;

    public String timezone;

    public Location() {
    }

    public Location(final double latitude, final double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
