package com.fenreria.sdk;

/**
 * A failure with the SDK's numeric code.
 */
public class SdkException extends Exception {
    public final int code;

    public SdkException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
