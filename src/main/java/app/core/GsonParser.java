package app.core;

import com.fenreria.sdk.AdModel;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

public class GsonParser<T> implements JsonConverter<T> {
    public static Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(AdModel.class, new AdTypeAdapter())
            .create();

    public final Class<T> type;
    public final String[] path;

    public GsonParser(Class<T> type) {
        this(type, new String[0]);
    }

    public GsonParser(Class<T> type, String... path) {
        this.type = type;
        this.path = path;
    }

    @Override
    public T parse2(JsonElement json) {
        JsonElement element = json;
        if (path != null && path.length > 0) {
            for (String key : path) {
                // Every step but the last must be a JSON object. This walk runs outside the try,
                // so its exceptions are not turned into JsonParseException.
                element = element.getAsJsonObject().get(key);
            }
        }
        T object;
        try {
            object = GSON.fromJson(element, type);
            // A null result, such as from a JSON null, raises an error that carries the whole
            // input pretty-printed. The catch below wraps it again with only that message.
            if (null == object) {
                throw new JsonParseException("json parse error: \n" + new GsonBuilder().setPrettyPrinting().create().toJson(json));
            }
        } catch (Exception e) {
            throw new JsonParseException(e.getMessage());
        }
        return object;
    }

}
