/*
 * Turns a Gson JsonElement into a value of type T.
 */
package app.core;

import com.google.gson.JsonElement;

public interface JsonConverter<T> {

    T parse2(JsonElement element);
}
