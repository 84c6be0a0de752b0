/*
 * Stand-in for the Adfly offer-wall SDK (com.adfly.sdk), which no registry here serves: init
 * succeeds at once for the user it is given (on the main thread); with no ad network reachable,
 * the offer wall never shows and answers onShowFailed on the main thread.
 */
package com.adfly.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AdFly {
    public static final String NO_OFFERS = "No offers available";

    public interface InitCallback {
        void onResult(boolean success, String message);
    }

    public interface OfferWallListener {
        void onShow();

        void onShowFailed(String error);
    }

    private static boolean initialized;
    private static String userId;

    private AdFly() {
    }

    public static void init(Context context, String appKey, String user, InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            userId = user;
            if (callback != null) callback.onResult(true, "");
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static String getUserId() {
        return userId;
    }

    public static void showOfferWall(Activity activity, OfferWallListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onShowFailed(NO_OFFERS);
        });
    }
}
