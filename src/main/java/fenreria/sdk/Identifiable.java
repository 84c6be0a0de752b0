package fenreria.sdk;

/**
 * Anything exposing an id through getUnitId, as passed to ad callbacks.
 */
public interface Identifiable {
    String getUnitId();
}
