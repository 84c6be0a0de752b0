/*
 * Looks up replacement hosts in the shared hostOverrides map, either under a fixed key or by the
 * host of a given url. Both lookups return null when the map is unset or the publisher flag in
 * SdkState serializes to "0". They also return null when the stored value has no dot or starts
 * with one.
 */
package fenreria.sdk;

import android.util.Log;

import com.google.gson.JsonElement;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public class CustomHostResolver {
    /**
     * Static and unsynchronized; while it is null, every lookup here returns null.
     */
    public static Map<String, String> hostOverrides;

    public static String getCustomHost() {
        if (hostOverrides == null) {
            return null;
        }

        JsonElement publisherConfig = SdkState.publisherConfig;
        if (publisherConfig != null
                && "0".equals(publisherConfig.toString())) {
            Log.e("FenreRia", "invalid publisher, don't use custom host");
            return null;
        }

        String host = hostOverrides.get("easylog");
        // The dot checks only reject bare names and values like ".x"; the host is not validated
        // further.
        if (host == null || !host.contains(".") || host.startsWith(".")) {
            return null;
        }

        return host;
    }

    public static String getCustomHostFor(String url) {
        if (hostOverrides == null) {
            return null;
        }
        JsonElement publisherConfig = SdkState.publisherConfig;
        if (publisherConfig != null
                && "0".equals(publisherConfig.toString())) {
            Log.e("FenreRia", "invalid publisher, don't use custom host");
            return null;
        }
        String origin = null;
        // A malformed url is logged and treated like a missing override, giving null.
        try {
            URL url2 = new URL(url);
            origin = url2.getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (origin == null) {
            return null;
        }
        String host = hostOverrides.get(origin);
        if (host == null || !host.contains(".") || host.startsWith(".")) {
            return null;
        }
        return host;
    }
}
