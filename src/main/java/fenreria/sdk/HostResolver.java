/*
 * Passes url-based host lookup to CustomHostResolver; the result is null when no usable override
 * exists.
 */
package fenreria.sdk;

public class HostResolver {
    public static String resolveHost(String url) {
        return CustomHostResolver.getCustomHostFor(url);
    }
}
