/*
 * Stand-in for Pangle's PAGSdk (com.bytedance.sdk.openadsdk.api.init), which no registry here
 * serves. There is no ad network here: init keeps the config and reports success on the main
 * thread; every ad load then reports that no ad was filled (PAGSdk.NO_FILL).
 */
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PAGSdk {

    /** The code that loads report through onError: no ad to show. */
    public static final int NO_FILL = 204;

    private static PAGConfig config;

    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, PAGConfig pagConfig, PAGInitCallback callback) {
        config = pagConfig;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::success);
        }
    }
}
