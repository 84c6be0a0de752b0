package app.common;

/**
 * Why an ad load failed: a code and a message.
 */
public class LoadError {
    private final int errorCode;
    private final String errorMessage;

    public LoadError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
