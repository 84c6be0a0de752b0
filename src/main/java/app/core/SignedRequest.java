package app.core;

import com.google.gson.JsonObject;

/**
 * An API call's URL and its JSON parameters. ApiClient signs the parameters when it sends them.
 */
public class SignedRequest {
    public final String url;
    public final JsonObject params = new JsonObject();

    public SignedRequest(String url) {
        this.url = url;
    }

    /**
     * Strings, numbers and booleans are kept as such; anything else by its text. Null values are
     * left out.
     */
    public SignedRequest add(String key, Object value) {
        if (value instanceof Number) {
            params.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            params.addProperty(key, (Boolean) value);
        } else if (value != null) {
            params.addProperty(key, value.toString());
        }
        return this;
    }

    public SignedRequest addParam(String key, Object value) {
        return add(key, value);
    }

    public SignedRequest addIntParam(String key, int value) {
        params.addProperty(key, value);
        return this;
    }

    public String getUrl() {
        return url;
    }

    public JsonObject getParams() {
        return params;
    }
}
