/*
 * Stand-in for Pangle's PAGRewardedAd (com.bytedance.sdk.openadsdk.api.reward), which no registry
 * here serves. No ad network is reachable, so every load answers onError with PAGSdk.NO_FILL on
 * the main thread (the app calls nothing that waits for a reward from it).
 */
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGRewardedAd {

    private PAGRewardedAdInteractionListener interactionListener;

    private PAGRewardedAd() {
    }

    public static void loadAd(String adId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(PAGSdk.NO_FILL, "No ad filled for " + adId));
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
        interactionListener = listener;
    }

    /** Nothing to watch: the ad is reported shown, rewarded and dismissed at once. */
    public void show(Activity activity) {
        if (interactionListener != null) {
            interactionListener.onAdShowed();
            interactionListener.onUserEarnedReward(new PAGRewardItem(1, "reward"));
            interactionListener.onAdDismissed();
        }
    }
}
