/*
 * Static helper around one shared Gson instance.
 */
package core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Reads objects from JSON strings with Gson.
 */
public final class JsonUtils {
    /**
     * Gson instances are thread-safe, so one static copy serves all callers.
     */
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /** The object in json, or null when json is null, empty or cannot be read as type. */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
