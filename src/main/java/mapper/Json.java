/*
 * Holds the single Gson instance the mappers share; its one customization is a Date adapter pair
 * that writes a date as its getTime() long and reads that long back.
 */
package mapper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.util.Date;

/**
 * The Gson the mappers store records with: dates as epoch milliseconds, so they come back exact.
 */
final class Json {
    /**
     * Example: a Date at 1500 ms is written as the JSON number 1500 and read back as new
     * Date(1500), so milliseconds survive the round trip.
     */
    static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) -> new JsonPrimitive(date.getTime()))
            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) -> new Date(json.getAsLong()))
            .create();

    private Json() {
    }
}
