/*
 * In-memory store of CacheValue entries keyed by URL with the query removed, so one resource
 * requested with different queries maps to one entry. A double-checked singleton supplies the
 * instance. The three readers share this key rule and return null for a null or empty key or a
 * missing entry. removeStream reads only once: it removes the entry as it hands out the stream.
 */
package app.core;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class MemoryCache {
    public static MemoryCache instance;
    public static final Object LOCK = new Object();

    public Map<String, CacheValue> entries = new HashMap<>();

    public static MemoryCache getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new MemoryCache();
                }
            }
        }
        return instance;
    }

    public Object getValue(String key) {
        if (key == null || key.length() == 0) {
            return null;
        }
        // For example, "a/x.js?v=2" and "a/x.js?v=3" both look up "a/x.js".
        key = UrlUtils.stripQuery(key);
        CacheValue value = entries.get(key);
        if (value != null) {
            return value.getValue();
        }
        return null;
    }

    public Boolean getBoolean(String url) {
        if (url == null || url.length() == 0) {
            return null;
        }
        String key = UrlUtils.stripQuery(url);
        CacheValue value = entries.get(key);
        if (value != null) {
            return value.getBoolean();
        }
        return null;
    }

    public InputStream removeStream(String url) {
        if (url == null || url.length() == 0) {
            return null;
        }
        String key = UrlUtils.stripQuery(url);
        CacheValue value = entries.get(key);
        InputStream stream = null;
        if (value != null) {
            stream = value.getStream();
            entries.remove(key);
        }

        return stream;
    }
}
