/*
 * Stand-in for Pangle's app-open load listener (com.bytedance.sdk.openadsdk.api.open), which no
 * registry here serves.
 */
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdLoadListener {

    void onAdLoaded(PAGAppOpenAd appOpenAd);

    void onError(int code, String message);
}
