package fenreria.sdk;

/**
 * Anything exposing an id through getId2, as passed to ad callbacks.
 */
public interface Identifiable {
    String getId2();
}
