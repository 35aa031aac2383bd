/*
 * Stand-in for the Google Places SDK's AutocompleteActivityMode (the Places service is a Google
 * server, not reachable here): how the search screen is shown.
 */
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN
}
