package com.torbelor.app.custom.web

import android.webkit.WebView

object WebViewHelper {

    /** Runs script in the page; its result is not needed. */
    fun runJavascript(webView: WebView, script: String) {
        webView.evaluateJavascript(script, null)
    }
}
