package com.jalvivik.ok.gp.web;

import android.webkit.WebView;

/**
 * Runs a script in a WebView on the WebView's thread.
 */
public class JsExecutor {
    public static void evaluate(final WebView webView, final String script) {
        webView.post(() -> webView.evaluateJavascript(script, null));
    }
}
