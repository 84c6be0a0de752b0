/*
 * Describes an ad failure by numeric code and message text.
 */
package fenreria.sdk;

public interface AdError {
    int getErrorCode();
    String getErrorMessage();
    String toString();
}
