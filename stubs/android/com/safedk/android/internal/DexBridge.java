/*
 * Stand-in for SafeDK's DexBridge (com.safedk.android.internal), which AppLovin's build plugin
 * injects and no registry serves. The app calls it at the start of Application.onCreate; SafeDK's
 * ad monitoring is not here, so the hook only notes the call.
 */
package com.safedk.android.internal;

import android.content.Context;
import android.util.Log;

public class DexBridge {

    public static void appClassOnCreateBefore(Context application) {
        Log.d("SafeDK", "appClassOnCreateBefore " + application.getClass().getName());
    }
}
