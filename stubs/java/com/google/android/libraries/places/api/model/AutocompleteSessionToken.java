/*
 * Stand-in for the Google Places SDK's AutocompleteSessionToken (the Places service is a Google
 * server, not reachable here). The stand-in's searches are not billed, so sessions mean nothing.
 */
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {

    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
