package app.rewardedvideo;

/**
 * Why a rewarded video failed to load or show: a code and a message.
 */
public class AdError implements fenreria.sdk.AdError {
    public static final AdError TIMEOUT = new AdError(5001, "Ad timeout.");
    public static final AdError SDK_NOT_READY = new AdError(5002, "Sdk is not ready.");
    public static final AdError NOT_CACHED = new AdError(5007, "Ad video is not cached.");

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Copies another error's code and message; a null error gives code 0 and no message.
     */
    public AdError(fenreria.sdk.AdError error) {
        this(error != null ? error.getErrorCode() : 0, error != null ? error.getErrorMessage() : null);
    }

    @Override
    public int getErrorCode() {
        return code;
    }

    @Override
    public String getErrorMessage() {
        return message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "code: " + code + ", message: " + message;
    }
}
