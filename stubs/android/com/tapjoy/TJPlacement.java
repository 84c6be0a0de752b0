/*
 * Stand-in for a Tapjoy SDK placement (com.tapjoy), which no registry here serves. No ad network
 * is reachable, so a request answers onRequestFailure (no content) on the main thread, the
 * content is never ready and showContent shows nothing.
 */
package com.tapjoy;

import android.os.Handler;
import android.os.Looper;

public class TJPlacement {
    public static final String NO_CONTENT = "No content available";

    private final String name;
    private final TJPlacementListener listener;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public void requestContent() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRequestFailure(this, NO_CONTENT);
        });
    }

    public boolean isContentReady() {
        return false;
    }

    public void showContent() {
    }
}
