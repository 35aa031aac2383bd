/*
 * Stand-in for the Mapbox Maps SDK's LatLngBounds (the SDK draws through a native library that
 * does not load here): the smallest box, in degrees, around the positions given to its Builder.
 * Boxes across the 180th meridian are not handled.
 */
package com.mapbox.mapboxsdk.geometry;

public class LatLngBounds {

    private final double latitudeNorth;
    private final double longitudeEast;
    private final double latitudeSouth;
    private final double longitudeWest;

    private LatLngBounds(double latitudeNorth, double longitudeEast, double latitudeSouth, double longitudeWest) {
        this.latitudeNorth = latitudeNorth;
        this.longitudeEast = longitudeEast;
        this.latitudeSouth = latitudeSouth;
        this.longitudeWest = longitudeWest;
    }

    /** Edges count as inside. */
    public boolean contains(LatLng latLng) {
        return latLng.getLatitude() <= latitudeNorth && latLng.getLatitude() >= latitudeSouth
                && latLng.getLongitude() <= longitudeEast && latLng.getLongitude() >= longitudeWest;
    }

    /** The box both cover, or null when they do not meet. */
    public LatLngBounds intersect(LatLngBounds other) {
        double north = Math.min(latitudeNorth, other.latitudeNorth);
        double east = Math.min(longitudeEast, other.longitudeEast);
        double south = Math.max(latitudeSouth, other.latitudeSouth);
        double west = Math.max(longitudeWest, other.longitudeWest);
        return north >= south && east >= west ? new LatLngBounds(north, east, south, west) : null;
    }

    public static final class Builder {

        private double north = -Double.MAX_VALUE;
        private double east = -Double.MAX_VALUE;
        private double south = Double.MAX_VALUE;
        private double west = Double.MAX_VALUE;

        public Builder include(LatLng latLng) {
            north = Math.max(north, latLng.getLatitude());
            east = Math.max(east, latLng.getLongitude());
            south = Math.min(south, latLng.getLatitude());
            west = Math.min(west, latLng.getLongitude());
            return this;
        }

        public LatLngBounds build() {
            return new LatLngBounds(north, east, south, west);
        }
    }
}
