/*
 * Stand-in for the Tapjoy offer-wall SDK (com.tapjoy), which no registry here serves: it keeps the
 * activity and user id it is given, connects at once (onConnectSuccess on the main thread) and
 * hands out placements that, with no ad network reachable, report no content.
 */
package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class Tapjoy {
    private static boolean connected;
    private static Activity activity;
    private static String userId;

    private Tapjoy() {
    }

    public static void connect(Context context, String sdkKey, TJConnectListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            connected = true;
            if (listener != null) listener.onConnectSuccess();
        });
    }

    public static boolean isConnected() {
        return connected;
    }

    public static void setActivity(Activity current) {
        activity = current;
    }

    public static Activity getActivity() {
        return activity;
    }

    public static void setUserID(String id) {
        userId = id;
    }

    public static String getUserID() {
        return userId;
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }
}
