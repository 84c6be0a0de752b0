/*
 * Cancels WebView navigations that PlacementPreloader.shouldIntercept flags, and also cancels them
 * when that check throws; other URLs fall through to the default WebViewClient result, which lets
 * the WebView load them.
 */
package com.galvedex.sdk.activity;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import e.PlacementPreloader;

public final class UrlInterceptingWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull WebResourceRequest request) {
        String url = request.getUrl().toString();
        boolean intercept;
        try {
            intercept = PlacementPreloader.shouldIntercept(url);
        } catch (Throwable th) {
            // Returning true cancels the navigation, so a failing check blocks the URL.
            return true;
        }
        if (intercept) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
