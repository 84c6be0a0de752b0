/*
 * Stand-in for Pangle's PAGRewardedRequest (com.bytedance.sdk.openadsdk.api.reward), which no
 * registry here serves: a rewarded ad request.
 */
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardedRequest {
}
