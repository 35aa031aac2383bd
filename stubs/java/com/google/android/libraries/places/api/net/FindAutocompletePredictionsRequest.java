/*
 * Stand-in for the Google Places SDK's FindAutocompletePredictionsRequest (the Places service is a
 * Google server, not reachable here): the text to search for.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;

public final class FindAutocompletePredictionsRequest {

    private final String query;

    private FindAutocompletePredictionsRequest(String query) {
        this.query = query;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() {
        return query;
    }

    public static final class Builder {

        private String query;

        /** Every place the stand-in knows is a city, so the filter leaves them all. */
        public Builder setTypeFilter(TypeFilter typeFilter) {
            return this;
        }

        /** Not kept: sessions mean nothing to the stand-in. */
        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            return this;
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(query);
        }
    }
}
