/*
 * Immutable description of a zone: codes, names, an optional Twitter name and coordinates. The
 * nested Gson deserializer builds it from JSON and returns null for zones without a dashboard or
 * with malformed data. The country display name is derived from the country code in the device's
 * default locale.
 */
package com.fenrolia.air.models;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Locale;

public class ZoneInfo {
    public final String code;
    public final String name;
    public final String countryCode;
    public final String countryName;
    public final String twitterName;
    public final Location location;

    private ZoneInfo() {
        code = null;
        name = null;
        countryCode = null;
        countryName = null;
        twitterName = null;
        location = null;
    }

    private ZoneInfo(String code, String name, String countryCode, String twitterName, Location location) {
        this.code = code;
        this.name = name;
        this.countryCode = countryCode;
        // A locale with only a country shows that country's name in the default language; for
        // example "fr" gives "France" on an English device.
        this.countryName = new Locale("", this.countryCode).getDisplayCountry();
        this.twitterName = twitterName;
        this.location = location;
    }

    public static class JsonDeserializer implements com.google.gson.JsonDeserializer<ZoneInfo> {

        @Override
        public ZoneInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                JsonObject object = json.getAsJsonObject();
                // A missing "has_dashboard" key makes get() return null and the call throw, which
                // the catch below also turns into null.
                if (object.get("has_dashboard").isJsonNull() || !object.get("has_dashboard").getAsBoolean()) {
                    return null;
                }
                // The localized name is keyed by the device's lower-cased country code, e.g. "fr",
                // with the "en" entry as fallback.
                String countryCode = Locale.getDefault().getCountry().toLowerCase();
                String localizedName = object.get("localized_name").getAsJsonObject().has(countryCode) ?
                        object.getAsJsonObject("localized_name").get(countryCode).getAsString() :
                        object.getAsJsonObject("localized_name").get("en").getAsString();
                String twitter = null;
                // Optional field; twitterName stays null when absent.
                if (object.has("twitter")) {
                    twitter = object.get("twitter").getAsString();
                }
                return new ZoneInfo(
                        object.get("name").getAsString(),
                        localizedName,
                        object.get("country").getAsString(),
                        twitter,
                        new ZoneInfo.Location(
                                object.get("latitude").getAsDouble(),
                                object.get("longitude").getAsDouble()
                        )
                );
            } catch (Exception e) {
                // Any missing key or wrong type is printed and yields null, so callers must expect
                // null zones.
                e.printStackTrace();
            }
            return null;
        }
    }

    public static class Location {
        public double latitude;
        public double longitude;

        public Location(double lat, double lon) {
            // Arguments come in latitude, longitude order.
            this.longitude = lon;
            this.latitude = lat;
        }
    }
}
