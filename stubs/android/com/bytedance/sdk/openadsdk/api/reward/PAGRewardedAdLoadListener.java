/*
 * Stand-in for Pangle's rewarded load listener (com.bytedance.sdk.openadsdk.api.reward), which no
 * registry here serves.
 */
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdLoadListener {

    void onAdLoaded(PAGRewardedAd rewardedAd);

    void onError(int code, String message);
}
