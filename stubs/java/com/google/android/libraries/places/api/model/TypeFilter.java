/*
 * Stand-in for the Google Places SDK's TypeFilter (the Places service is a Google server, not
 * reachable here). Every place of the stand-in's list is a city.
 */
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    CITIES
}
