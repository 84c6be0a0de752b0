package com.torbelor.app.custom.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.URISyntaxException

/**
 * Makes the template screen's web view: http(s) links stay in it, other schemes go to another app,
 * and the page reaches the screen through the "app" bridge.
 */
object WebViewFactory {

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun create(context: Context, callback: WebCallback, navigator: WebContract.Navigator): WebView {
        val webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    callback.onLinkTapped(url)
                    return false
                }
                val intent = try {
                    if (url.startsWith("intent:")) Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    else Intent(Intent.ACTION_VIEW, Uri.parse(url))
                } catch (e: URISyntaxException) {
                    return true
                }
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                callback.onIntentRequested(intent)
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                callback.onLoadFinished()
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Only the page itself counts; a missing image or script does not.
                if (request.isForMainFrame) callback.onErrorReceived()
            }
        }
        webView.addJavascriptInterface(AppBridge(callback, navigator), "app")
        return webView
    }

    /** The page's calls arrive on the bridge thread and are handed to the main thread. */
    class AppBridge(private val callback: WebCallback, private val navigator: WebContract.Navigator) {
        private val main = Handler(Looper.getMainLooper())

        @JavascriptInterface
        fun appClick(url: String) {
            main.post { callback.onAppClick(url) }
        }

        @JavascriptInterface
        fun loadUrl(url: String?) {
            main.post { navigator.loadUrl(url) }
        }
    }
}
