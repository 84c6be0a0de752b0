/*
 * Stand-in for Pangle's rewarded interaction listener (com.bytedance.sdk.openadsdk.api.reward),
 * which no registry here serves.
 */
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdInteractionListener {

    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onUserEarnedReward(PAGRewardItem item);

    void onUserEarnedRewardFail(int errorCode, String errorMsg);
}
