/*
 * Adds a ProgressBar as a child of the WebView and routes every chrome client through
 * ProgressChromeClient. That wrapper updates the bar, then delegates to the host's client, or to
 * the WebChromeClient defaults when the host set none. The init block installs a plain client, so
 * the bar works even if the host never sets one.
 */
package com.torbelor.app.custom

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.AbsoluteLayout
import android.widget.ProgressBar

/**
 * WebView with a thin loading bar along its top edge. The bar follows the page's progress and
 * hides at 100; a chrome client set by the host is wrapped, so its callbacks still run.
 */
@Suppress("DEPRECATION")
class ProgressWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    /**
     * The horizontal style draws a determinate bar, and max 100 matches the 0 to 100 progress that
     * WebView reports.
     */
    private val progressBar =
        ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }

    init {
        // Three density-independent pixels: at a density of 2.75 this is 8.25, truncated to 8
        // pixels.
        val height = (3 * resources.displayMetrics.density).toInt()
        // WebView extends AbsoluteLayout, so AbsoluteLayout params pin the full-width bar at the
        // top-left corner.
        addView(progressBar, AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0))
        // This assignment goes through the override below, so even the default client is wrapped.
        webChromeClient = WebChromeClient()
    }

    override fun setWebChromeClient(client: WebChromeClient?) {
        // Every client, null included, is wrapped, so the bar keeps updating whatever the host
        // sets; getWebChromeClient then returns the wrapper, not the host's client.
        super.setWebChromeClient(ProgressChromeClient(client))
    }

    private inner class ProgressChromeClient(private val client: WebChromeClient?) : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            progressBar.progress = newProgress
            // At 100 the bar leaves the layout; any lower value, such as the start of a new page,
            // shows it again.
            progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            client?.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            client?.onReceivedTitle(view, title)
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            client?.onShowCustomView(view, callback)
        }

        override fun onHideCustomView() {
            client?.onHideCustomView()
        }

        /**
         * Methods that return a result use the host's answer and fall back to the default only
         * when no host client is set.
         */
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean = client?.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            ?: super.onShowFileChooser(webView, filePathCallback, fileChooserParams)

        override fun onJsAlert(view: WebView, url: String?, message: String?, result: JsResult): Boolean =
            client?.onJsAlert(view, url, message, result) ?: super.onJsAlert(view, url, message, result)

        override fun onJsConfirm(view: WebView, url: String?, message: String?, result: JsResult): Boolean =
            client?.onJsConfirm(view, url, message, result) ?: super.onJsConfirm(view, url, message, result)

        override fun onJsPrompt(
            view: WebView,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult
        ): Boolean = client?.onJsPrompt(view, url, message, defaultValue, result)
            ?: super.onJsPrompt(view, url, message, defaultValue, result)

        override fun onPermissionRequest(request: PermissionRequest) {
            if (client != null) client.onPermissionRequest(request) else super.onPermissionRequest(request)
        }

        override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
            if (client != null) client.onGeolocationPermissionsShowPrompt(origin, callback)
            else super.onGeolocationPermissionsShowPrompt(origin, callback)
        }
    }
}
