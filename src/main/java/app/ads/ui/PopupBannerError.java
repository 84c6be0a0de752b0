/*
 * Holds a numeric code and a message behind the AdError getters. TIMEOUT is one shared instance
 * for loads that time out, with code 5001.
 */
package app.ads.ui;

import fenreria.sdk.AdError;

/**
 * Why a popup banner failed to load.
 */
public class PopupBannerError implements AdError {
    public static final PopupBannerError TIMEOUT = new PopupBannerError(5001, "Ad timeout.");

    public final int code;
    public final String message;

    public PopupBannerError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int getErrorCode() {
        return code;
    }

    @Override
    public String getErrorMessage() {
        return message;
    }

    @Override
    public String toString() {
        // TIMEOUT, for example, prints as "code: 5001, message: Ad timeout."
        return "code: " + code + ", message: " + message;
    }
}
