package app.core;

import java.io.InputStream;

/**
 * One MemoryCache entry: a value that reads as itself, as a Boolean, or as a stream.
 */
public class CacheValue {
    public final Object value;

    public CacheValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public Boolean getBoolean() {
        return value instanceof Boolean ? (Boolean) value : null;
    }

    public InputStream getStream() {
        return value instanceof InputStream ? (InputStream) value : null;
    }
}
