/*
 * Describes an analytics event as a module name, an event name and its creation time, and wraps
 * them in one JSON object.
 */
package app.core;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public abstract class AnalyticsEvent {
    public static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    public abstract String getModule();

    public abstract String getEvent();

    public final transient long timestamp = System.currentTimeMillis();

    public JsonElement toJsonElement() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("module", getModule());
        jsonObject.addProperty("event", getEvent());
        jsonObject.addProperty("eventMs", timestamp);
        // The data property holds the subclass's fields as JSON text in snake_case, not as a
        // nested object, so readers must parse it again. The timestamp is transient, so it stays
        // out of data and is sent as eventMs instead.
        jsonObject.addProperty("data", GSON.toJsonTree(this).toString());
        return jsonObject;
    }
}
