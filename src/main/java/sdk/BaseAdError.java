package sdk;

/**
 * The SDK error interface under another name; fenreria.sdk.AdError serves.
 */
public interface BaseAdError extends fenreria.sdk.AdError {
}
