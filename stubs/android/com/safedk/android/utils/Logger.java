/*
 * Stand-in for SafeDK's Logger (com.safedk.android.utils), which AppLovin's build plugin injects
 * and no registry serves. It hands the message on to android.util.Log.
 */
package com.safedk.android.utils;

import android.util.Log;

public class Logger {

    private static final String TAG = "SafeDK";

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
