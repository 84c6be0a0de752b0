/*
 * Stand-in for Pangle's PAGAppOpenRequest (com.bytedance.sdk.openadsdk.api.open), which no
 * registry here serves: an app-open ad request with its load timeout in milliseconds.
 */
package com.bytedance.sdk.openadsdk.api.open;

public class PAGAppOpenRequest {

    private int timeout;

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
