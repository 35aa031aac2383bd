/*
 * Gson model for one forecast point: a list of per-pollutant index values, an optional trust
 * index, a timestamp, weather, and a 25th/75th percentile envelope per index scale. Numeric fields
 * of Pollutant and Weather start at -1, so any value the JSON omits stays -1.
 */
package com.fenrolia.air.model.json;

import com.google.gson.annotations.SerializedName;
import com.fenrolia.air.model.WeatherType;

import java.util.List;

@SuppressWarnings("unused")
public class Forecast extends Object {

    /**
     * Orders pollutants by pi ascending and falls back to id only on a pi tie, so id must be set
     * before two entries with equal pi are compared.
     */
    public static class Pollutant implements Comparable<Pollutant> {

        /**
         * Transient, so Gson neither reads nor writes it; it has to be filled in by code after
         * parsing.
         */
        public transient String id;

        public double pi = -1;

        public double aqi = -1;
        
        public double aqi_ad = -1;

        public double caqi = -1;
        
        public double aqi_cn = -1;

        public double value_upm = -1;

        @Override
        public int compareTo(final Pollutant another) {
            if (pi > another.pi) {
                return 1;
            }
            else if (pi < another.pi) {
                return -1;
            }
            return id.compareTo(another.id);
        }
    }
    public static class Weather {
        
        /**
         * The JSON key "icon" maps onto this enum field.
         */
        @SerializedName("icon")
        public WeatherType type;

        public double temperature = -1;

        public double humidity = -1;

        public double wind_speed = -1;

        public double wind_direction = -1;

        public double uv = -1;
    }
    public List<Pollutant> values;

    public Double trust_index;

    public long timestamp;

    public Weather weather;

    public Envelope envelope;

    public static class Envelope {

        /**
         * The JSON keys "25" and "75" land in min and max, the lower and upper bounds of the
         * envelope.
         */
        public class Values {

            @SerializedName("25")
            public double min = -1;

            @SerializedName("75")
            public double max = -1;
        }
        public Values pi;
        public Values aqi;
        public Values caqi;
        public Values aqi_ad;
        public Values aqi_cn;
    }
}
