/*
 * Stand-in for Pangle's app-open interaction listener (com.bytedance.sdk.openadsdk.api.open),
 * which no registry here serves.
 */
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdInteractionListener {

    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
