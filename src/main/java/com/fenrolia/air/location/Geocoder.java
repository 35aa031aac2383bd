/*
 * Reverse geocoding contract shared by the platform-backed and API-key-backed lookups.
 */
package com.fenrolia.air.location;

import java.util.List;

public interface Geocoder {

    List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws Exception;

}
