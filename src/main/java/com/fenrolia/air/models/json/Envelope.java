/*
 * Holds a pair of limits read from the JSON keys "25" and "75", each wrapping an overall
 * Pollutant, and blends two envelopes by blending their matching limits. Interpolation goes from
 * Envelope to Limit to Pollutant and builds a new object at each level, so neither input is
 * modified.
 */
package com.fenrolia.air.models.json;

import com.google.gson.annotations.SerializedName;
import com.fenrolia.air.utils.Interpolator;

public class Envelope implements Interpolator<Envelope> {

    @SerializedName("25")
    public Limit limit25;
    @SerializedName("75")
    public Limit limit75;

    /**
     * @param limit25 A limit object for 25%
     * @param limit75 A limit object for 75%
     */
    public Envelope(Limit limit25, Limit limit75) {
        this.limit25 = limit25;
        this.limit75 = limit75;
    }

    @Override
    public Envelope interpolateWith(Envelope envelope, float fraction) {
        // Both limits on both envelopes must be non-null, because each one is dereferenced without
        // a check.
        return new Envelope(limit25.interpolateWith(envelope.limit25, fraction),
                limit75.interpolateWith(envelope.limit75, fraction));
    }

    public static class Limit implements Interpolator<Limit> {

        public Pollutant overall;

        public Limit(Pollutant overall) {
            this.overall = overall;
        }

        @Override
        public Limit interpolateWith(Limit limit, float fraction) {
            return new Limit(overall.interpolateWith(limit.overall, fraction));
        }

    }

}
