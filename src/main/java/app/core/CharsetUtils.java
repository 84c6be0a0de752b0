package app.core;

import java.nio.charset.Charset;

/**
 * Charset lookup by name; a null name gives the platform default.
 */
public class CharsetUtils {
    public static Charset toCharset(String name) {
        return name == null ? Charset.defaultCharset() : Charset.forName(name);
    }

    public static Charset charsetFor(String name) {
        return toCharset(name);
    }
}
