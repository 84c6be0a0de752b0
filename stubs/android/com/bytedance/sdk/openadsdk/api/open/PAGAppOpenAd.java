/*
 * Stand-in for Pangle's PAGAppOpenAd (com.bytedance.sdk.openadsdk.api.open), which no registry
 * here serves. No ad network is reachable, so every load answers onError with PAGSdk.NO_FILL on
 * the main thread, and the app's fallback runs.
 */
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGAppOpenAd {

    private PAGAppOpenAdInteractionListener interactionListener;

    private PAGAppOpenAd() {
    }

    public static void loadAd(String adId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(PAGSdk.NO_FILL, "No ad filled for " + adId));
    }

    public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) {
        interactionListener = listener;
    }

    /** Nothing to show: the ad is reported shown and dismissed at once. */
    public void show(Activity activity) {
        if (interactionListener != null) {
            interactionListener.onAdShowed();
            interactionListener.onAdDismissed();
        }
    }
}
