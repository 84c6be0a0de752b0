/*
 * Defines the numeric ad error codes and an immutable error value that carries a code and a
 * message, exposed through the BaseAdError getters.
 */
package app.nativead;

import sdk.BaseAdError;

public class AdError implements BaseAdError {
    public static final int ERROR_INVALID_REQUEST = 4001;
    public static final int ERROR_AD_TIMEOUT = 5001;
    public static final int ERROR_NO_FILL = 5003;
    public static final int ERROR_NETWORK = 5005;
    public static final int ERROR_SERVER = 5006;
    public static final int ERROR_FORMAT = 5009;
    public static final int ERROR_CLOSED = 5101;

    /**
     * Shared timeout instance, whose toString gives "code: 5001, message: Ad timeout".
     */
    public static final AdError TIMEOUT_ERROR = new AdError(ERROR_AD_TIMEOUT, "Ad timeout");

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String getErrorMessage() { return message; }

    @Override
    public int getErrorCode() { return code; }

    @Override
    public String toString() { return "code: " + code + ", message: " + message; }
}
