/*
 * Stand-in for Pangle's PAGRewardItem (com.bytedance.sdk.openadsdk.api.reward), which no registry
 * here serves: the reward of a watched ad.
 */
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {

    private final int rewardAmount;

    private final String rewardName;

    public PAGRewardItem(int rewardAmount, String rewardName) {
        this.rewardAmount = rewardAmount;
        this.rewardName = rewardName;
    }

    @Override
    public String toString() {
        return "PAGRewardItem{" + rewardAmount + " " + rewardName + "}";
    }
}
