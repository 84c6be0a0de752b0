/*
 * Reads a string member of a JsonObject, returning the default when the key is absent or its value
 * cannot be read as a string.
 */
package app.core;

import com.google.gson.JsonObject;

public class JsonFields {
    public static String getStringOr(JsonObject jsonObject, String key, String defaultValue) {
        if (!jsonObject.has(key)) {
            return defaultValue;
        }
        try {
            return jsonObject.get(key).getAsString();
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
