/*
 * Gson adapter that turns ad JSON into a concrete AdModel subclass chosen by the object's "type"
 * string, then attaches a NativeAd built from the "admnative" member. Subclasses are looked up in
 * typeMap; the constructor registers only "ssp", and callers add more through registerType. Native
 * parsing picks a handler class from the style id, parses it, and then fills each @ResourceId
 * field from the entry in the ad's field list whose id matches. Serialization writes the model
 * with snake_case names and puts the native ad back under "admnative".
 */
package app.core;

import annotation.ResourceId;

import com.fenreria.sdk.AdModel;
import com.fenreria.sdk.NativeAd;
import com.fenreria.sdk.NativeField;
import com.fenreria.sdk.SspAd;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class AdTypeAdapter implements JsonSerializer<AdModel>, JsonDeserializer<AdModel> {
    /**
     * Maps a type string to its model class; registering a name that is already present replaces
     * the earlier class.
     */
    public Map<String, Class<? extends AdModel>> typeMap = new HashMap<>();

    public AdTypeAdapter() {
        registerType("ssp", SspAd.class);
    }

    @Override
    public AdModel deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        if (jsonElement == null) {
            return null;
        }
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        // The "type" member is required: if it is missing, get returns null and the getAsString
        // call throws.
        String typeName = jsonObject.get("type").getAsString();
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        Class cls = this.typeMap.get(typeName);
        // An unregistered type produces a null ad rather than an error.
        if (cls == null) {
            return null;
        }
        AdModel adModel = (AdModel) gson.fromJson(jsonObject, cls);
        String styleId = null;
        if ("sdk".equals(typeName)) {
            JsonElement defaultAdElement = jsonObject.get("default_ad");
            JsonElement styleIdElement = jsonObject.get("default_ad_styleid");
            // An absent default_ad counts as false, so an "sdk" ad returns here without any native
            // part.
            boolean defaultAd = defaultAdElement != null ? defaultAdElement.getAsBoolean() : false;
            if (styleIdElement != null) {
                styleId = styleIdElement.getAsString();
            }
            // "sdk" ads only carry native assets when default_ad is set
            if (!defaultAd) {
                return adModel;
            }
        }
        // For "sdk" ads, default_ad_styleid takes precedence over the model's own style id. For
        // example, an "sdk" ad with default_ad true and default_ad_styleid "x" uses "x".
        if (styleId == null) {
            styleId = adModel.getStyleId();
        }
        adModel.setNativeAd(parseNativeAds(gson, jsonObject.get("admnative"), styleId));
        return adModel;
    }

    public static NativeAd parseNativeAds(Gson gson, JsonElement jsonElement, String styleId) {
        if (jsonElement == null) {
            return null;
        }
        Class handlerClass = AdType.findHandlerClass(styleId);
        if (handlerClass == null) {
            return null;
        }
        NativeAd nativeAd = (NativeAd) gson.fromJson(jsonElement, handlerClass);
        // Holds id to data for each entry in the native ad's field list; if two entries share an
        // id, the later one wins.
        HashMap hashMap = new HashMap();
        if (nativeAd.getFields() != null) {
            for (NativeField nativeField : nativeAd.getFields()) {
                hashMap.put(nativeField.getId(), nativeField.getData());
            }
        }
        for (Field field : handlerClass.getDeclaredFields()) {
            ResourceId resourceId = field.getAnnotation(ResourceId.class);
            if (resourceId != null) {
                // The data must be a JsonObject. When no entry has that id, get returns null,
                // Gson's fromJson gives null, and the field is set to null.
                Object value = gson.fromJson((JsonObject) hashMap.get(Integer.valueOf(resourceId.id())), field.getType());
                try {
                    field.setAccessible(true);
                    field.set(nativeAd, value);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return nativeAd;
    }

    @Override
    public JsonElement serialize(AdModel adModel, Type type, JsonSerializationContext jsonSerializationContext) {
        // The native ad is added under "admnative" so that deserialize can read it back from the
        // same key.
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        JsonObject jsonObject = gson.toJsonTree(adModel).getAsJsonObject();
        jsonObject.add("admnative", gson.toJsonTree(adModel.getNativeAd()));
        return jsonObject;
    }

    public void registerType(String typeName, Class<? extends AdModel> adClass) {
        this.typeMap.put(typeName, adClass);
    }
}
