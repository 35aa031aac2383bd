// Stand-in for the backend's measurement data (part of the API server stand-in): hourly pollutant
// concentrations and weather for the places of /stubserver/data.json, computed deterministically from
// each place's base levels and the pollutants' daily shapes, and turned into the app's indexes (aqi,
// aqi_ad, aqi_cn, caqi, pi) with the breakpoint tables of that file.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Map;

final class Measures {

    private static final long HOUR = 3600;

    private final JsonObject data;

    Measures(JsonObject data) {
        this.data = data;
    }

    JsonArray places() {
        return data.getAsJsonArray("places");
    }

    /** The place of the data file closest to the given position. */
    JsonObject nearest(double latitude, double longitude) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement element : places()) {
            JsonObject place = element.getAsJsonObject();
            double dLat = place.get("latitude").getAsDouble() - latitude;
            double dLon = (place.get("longitude").getAsDouble() - longitude) * Math.cos(Math.toRadians(latitude));
            double distance = dLat * dLat + dLon * dLon;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = place;
            }
        }
        return best;
    }

    /** current: hourly measures from 12 hours before to 12 hours after now; daily: today and 3 days on. */
    JsonObject overview(double latitude, double longitude, long now) {
        JsonObject place = nearest(latitude, longitude);
        long hour = now / HOUR * HOUR;
        JsonObject overview = new JsonObject();
        overview.add("current", hourly(place, hour - 12 * HOUR, hour + 12 * HOUR));
        LocalDate today = today(place, now);
        overview.add("daily", daily(place, today, today.plusDays(3)));
        return overview;
    }

    /** hourly: 7 days before to 2 days after today; daily: the last 6 months; average: over the last year. */
    JsonObject summary(double latitude, double longitude, long now) {
        JsonObject place = nearest(latitude, longitude);
        LocalDate today = today(place, now);
        JsonObject summary = new JsonObject();
        summary.add("hourly", hourly(place, midnight(place, today.minusDays(7)), midnight(place, today.plusDays(2))));
        summary.add("daily", daily(place, today.minusMonths(6), today));
        summary.add("average", yearly(place, today));
        return summary;
    }

    private JsonArray hourly(JsonObject place, long from, long to) {
        JsonArray measures = new JsonArray();
        for (long time = from; time <= to; time += HOUR) {
            JsonObject values = new JsonObject();
            for (String pollutant : data.getAsJsonObject("pollutants").keySet()) {
                values.add(pollutant, value(pollutant, concentration(place, pollutant, time)));
            }
            measures.add(measure(time, values, weather(place, time)));
        }
        return measures;
    }

    /** One measure a day from first to last: the day's mean concentrations, the weather at 14:00. */
    private JsonArray daily(JsonObject place, LocalDate first, LocalDate last) {
        JsonArray measures = new JsonArray();
        for (LocalDate day = first; !day.isAfter(last); day = day.plusDays(1)) {
            JsonObject values = new JsonObject();
            for (String pollutant : data.getAsJsonObject("pollutants").keySet()) {
                values.add(pollutant, value(pollutant, dailyMean(place, pollutant, day)));
            }
            long midnight = midnight(place, day);
            measures.add(measure(midnight, values, weather(place, midnight + 14 * HOUR)));
        }
        return measures;
    }

    /** min, max and avg over the last 365 days of each index's daily value (the highest of the pollutants). */
    private JsonObject yearly(JsonObject place, LocalDate today) {
        JsonObject min = new JsonObject();
        JsonObject max = new JsonObject();
        JsonObject avg = new JsonObject();
        for (Map.Entry<String, JsonElement> index : data.getAsJsonObject("indexes").entrySet()) {
            double lowest = Double.MAX_VALUE;
            double highest = 0;
            double sum = 0;
            for (int daysBack = 0; daysBack < 365; daysBack++) {
                double dayValue = 0;
                for (String pollutant : data.getAsJsonObject("pollutants").keySet()) {
                    double concentration = dailyMean(place, pollutant, today.minusDays(daysBack));
                    dayValue = Math.max(dayValue, index(index.getValue().getAsJsonObject(), pollutant, concentration));
                }
                lowest = Math.min(lowest, dayValue);
                highest = Math.max(highest, dayValue);
                sum += dayValue;
            }
            min.addProperty(index.getKey(), lowest);
            max.addProperty(index.getKey(), highest);
            avg.addProperty(index.getKey(), (double) Math.round(sum / 365));
        }
        JsonObject yearly = new JsonObject();
        yearly.add("min", min);
        yearly.add("max", max);
        yearly.add("avg", avg);
        return yearly;
    }

    private static JsonObject measure(long time, JsonObject values, JsonObject weather) {
        JsonObject measure = new JsonObject();
        measure.addProperty("timestamp", time);
        measure.add("values", values);
        measure.add("weather", weather);
        return measure;
    }

    /** A pollutant's Value: the concentration (value_upm, µg/m³) and every index of it. */
    JsonObject value(String pollutant, double concentration) {
        JsonObject value = new JsonObject();
        for (Map.Entry<String, JsonElement> index : data.getAsJsonObject("indexes").entrySet()) {
            value.addProperty(index.getKey(), (double) index(index.getValue().getAsJsonObject(), pollutant, concentration));
        }
        value.addProperty("value_upm", concentration);
        return value;
    }

    /** Linear between the table's breakpoints, the last segment extended beyond its end. */
    private static long index(JsonObject table, String pollutant, double concentration) {
        JsonArray levels = table.getAsJsonArray("levels");
        JsonArray breakpoints = table.getAsJsonArray(pollutant);
        int segment = 0;
        while (segment < breakpoints.size() - 2 && concentration > breakpoints.get(segment + 1).getAsDouble()) {
            segment++;
        }
        double low = breakpoints.get(segment).getAsDouble();
        double high = breakpoints.get(segment + 1).getAsDouble();
        double levelLow = levels.get(segment).getAsDouble();
        double levelHigh = levels.get(segment + 1).getAsDouble();
        return Math.round(levelLow + (concentration - low) * (levelHigh - levelLow) / (high - low));
    }

    /** µg/m³: the place's base level, shaped over the day around the pollutant's peak hour and varied from day to day. */
    double concentration(JsonObject place, String pollutant, long time) {
        ZonedDateTime local = Instant.ofEpochSecond(time).atZone(zone(place));
        JsonObject shape = data.getAsJsonObject("pollutants").getAsJsonObject(pollutant);
        double daily = 1 + shape.get("swing").getAsDouble()
                * Math.cos(2 * Math.PI * (local.getHour() - shape.get("peak").getAsDouble()) / 24);
        double day = local.toLocalDate().toEpochDay();
        double latitude = place.get("latitude").getAsDouble();
        double longitude = place.get("longitude").getAsDouble();
        double dayToDay = 1 + 0.3 * Math.sin(day * 1.7 + latitude) + 0.15 * Math.sin(day * 0.45 + longitude);
        return round(place.get(pollutant).getAsDouble() * daily * dayToDay);
    }

    private double dailyMean(JsonObject place, String pollutant, LocalDate day) {
        long from = midnight(place, day);
        long to = midnight(place, day.plusDays(1));
        double sum = 0;
        for (long time = from; time < to; time += HOUR) {
            sum += concentration(place, pollutant, time);
        }
        return round(sum / ((to - from) / HOUR));
    }

    JsonObject weather(JsonObject place, long time) {
        ZonedDateTime local = Instant.ofEpochSecond(time).atZone(zone(place));
        int hour = local.getHour();
        double day = local.toLocalDate().toEpochDay();
        double daily = Math.cos(2 * Math.PI * (hour - 15) / 24);
        double temperature = place.get("temperature").getAsDouble() + 6 * daily
                + 3 * Math.sin(day * 0.9 + place.get("longitude").getAsDouble());
        double humidity = Math.max(20, Math.min(100, place.get("humidity").getAsDouble() - 15 * daily
                + 12 * Math.sin(day * 1.3 + place.get("latitude").getAsDouble())));
        boolean daytime = hour >= 7 && hour < 20;
        String icon = humidity >= 88 ? (temperature < 1 ? "snow" : "rain")
                : humidity >= 75 ? "cloudy"
                : humidity >= 60 ? (daytime ? "partly-cloudy-day" : "partly-cloudy-night")
                : (daytime ? "clear-day" : "clear-night");
        JsonObject weather = new JsonObject();
        weather.addProperty("icon", icon);
        weather.addProperty("temperature", round(temperature));
        weather.addProperty("humidity", round(humidity));
        weather.addProperty("wind_speed", round(place.get("wind_speed").getAsDouble() * (1 + 0.4 * Math.sin(day * 2.1 + hour / 4.0))));
        weather.addProperty("wind_direction", (double) Math.floorMod((long) day * 53 + hour * 7, 360));
        weather.addProperty("uv", hour > 6 && hour < 18 ? round(7 * Math.sin(Math.PI * (hour - 6) / 12) * (1 - humidity / 200)) : 0.0);
        return weather;
    }

    /**
     * Each zone's current hourly map: its hour (current_date, updated_at), the pollutants it maps (and
     * pi, the index of them), active when a place of the data lies inside its maximum boundary.
     */
    JsonArray maps(long now) {
        JsonArray maps = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("zones")) {
            JsonObject map = element.getAsJsonObject().deepCopy();
            JsonArray pollutants = map.remove("pollutants").getAsJsonArray();
            for (String pollutant : new String[] {"O3", "NO2", "SO2", "PM10", "PM25"}) {
                map.addProperty(pollutant.toLowerCase(), pollutants.contains(new JsonPrimitive(pollutant)));
            }
            map.addProperty("pi", pollutants.size() > 0);
            JsonObject boundary = map.getAsJsonObject("boundary_max");
            boolean active = false;
            for (JsonElement place : data.getAsJsonArray("places")) {
                double latitude = place.getAsJsonObject().get("latitude").getAsDouble();
                double longitude = place.getAsJsonObject().get("longitude").getAsDouble();
                active |= latitude >= boundary.get("x1").getAsDouble() && latitude <= boundary.get("x2").getAsDouble()
                        && longitude >= boundary.get("y1").getAsDouble() && longitude <= boundary.get("y2").getAsDouble();
            }
            map.addProperty("active", active);
            map.addProperty("current_date", now / HOUR * HOUR);
            map.addProperty("updated_at", now / HOUR * HOUR);
            maps.add(map);
        }
        return maps;
    }

    String timezone(double latitude, double longitude) {
        return nearest(latitude, longitude).get("timezone").getAsString();
    }

    private static ZoneId zone(JsonObject place) {
        return ZoneId.of(place.get("timezone").getAsString());
    }

    private static LocalDate today(JsonObject place, long now) {
        return Instant.ofEpochSecond(now).atZone(zone(place)).toLocalDate();
    }

    private static long midnight(JsonObject place, LocalDate day) {
        return day.atStartOfDay(zone(place)).toEpochSecond();
    }

    private static double round(double value) {
        return Math.round(value * 10) / 10.0;
    }
}
