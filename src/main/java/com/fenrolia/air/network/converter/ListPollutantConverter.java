/*
 * Turns a JSON object whose keys name pollutants into a list of at most four Forecast.Pollutant
 * values, greatest first in their natural order. The static Type gives callers the generic list
 * type that Gson needs to pick this deserializer.
 */
package com.fenrolia.air.network.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.fenrolia.air.model.json.Forecast;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Deserializes a JSON object of pollutants keyed by id into a list of at most four pollutants,
 * ordered from the last to the first of their natural order
 */
public class ListPollutantConverter implements JsonDeserializer<List<Forecast.Pollutant>> {

    public static final Type type = new TypeToken<List<Forecast.Pollutant>>() {
    }.getType();

    @Override
    public List<Forecast.Pollutant> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The TreeSet sorts by Pollutant's natural ordering, so when two pollutants compare equal
        // only the first one added is kept.
        TreeSet<Forecast.Pollutant> set = new TreeSet<>();
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
            Forecast.Pollutant pollutant = context.deserialize(entry.getValue(), Forecast.Pollutant.class);
            // Entries with a negative pi are left out. The JSON key becomes the id, and PM25 is
            // shown as PM2.5.
            if (pollutant.pi >= 0) {
                pollutant.id = entry.getKey();
                if (pollutant.id.equals("PM25")) {
                    pollutant.id = "PM2.5";
                }
                set.add(pollutant);
            }
        }
        List<Forecast.Pollutant> list = new ArrayList<>();
        int i = 4;
        // pollLast removes the greatest entry that is left, so five kept pollutants give the top
        // four and three give all three.
        while (!set.isEmpty() && i > 0) {
            list.add(set.pollLast());
            i--;
        }
        return list;
    }
}
