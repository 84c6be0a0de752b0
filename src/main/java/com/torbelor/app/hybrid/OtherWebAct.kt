/*
 * Shows a web page in a WebView, loading it through a Sonic session when one can be created and
 * falling back to a plain loadUrl otherwise. The target URL lives in the shared companion field
 * url, which openRanking or openUrl set just before starting the activity. onCreate reads that
 * field to build the session, and onSaveInstanceState stores it so a recreated activity gets the
 * same page. The WebViewClient switches between the page, the error view and the loading
 * indicator. It also routes resource requests through the session. ShareEvent messages open a
 * share popup on the main thread.
 */
package com.torbelor.app.hybrid

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torbelor.app.R
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.databinding.ActOtherWebBinding
import com.torbelor.app.dialog.DialogInviteVersionBottomA
import com.torbelor.app.kit.Eyes
import com.gyf.immersionbar.ImmersionBar
import com.tencent.sonic.sdk.SonicConfig
import com.tencent.sonic.sdk.SonicEngine
import com.tencent.sonic.sdk.SonicSession
import com.tencent.sonic.sdk.SonicSessionConfig
import app.device.WebPathKit
import m3.ShareEvent
import o3.SonicRuntimeImpl
import o3.SonicSessionClientImpl
import r8.EventHandler
import app.util.behave109
import z4.AlertDialogs

class OtherWebAct : KtBaseAct() {
    lateinit var binding: ActOtherWebBinding


    /**
     * Null when the engine gives no session for the URL; every use checks for null, and onDestroy
     * clears it.
     */
    private var sonicSession: SonicSession? = null


    /**
     * destroyOnDismiss means each share builds a new popup, so repeated events never reuse an old
     * dialog holding stale text.
     */
    private fun showShareDialog(shareText: String) {
        AlertDialogs.PopupBuilder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .destroyOnDismiss(true)
            .asCustom(DialogInviteVersionBottomA(this, shareText))
            .show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The companion url is process-wide and starts as "", so after the process is recreated
        // only this saved copy still holds the page that was open.
        savedInstanceState?.getString("url")?.let { url = it }
        binding = ActOtherWebBinding.inflate(layoutInflater)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init();
        Eyes.fullScreen(this, true)
        setContentView(binding.root)
        // This local Intent is never started; it only carries the loadUrlTime extra to the
        // JavaScript bridge created below.
        val intent = Intent()
        window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)

        // Tapping the error view reloads the current page; onPageFinished hides the error view
        // again once a load ends.
        binding.networkError.setOnClickListener {
            binding.webView.reload()
        }

        // The engine is created once per process; later activities reuse the existing instance.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(SonicRuntimeImpl(EEApp.getAppContext()), SonicConfig.Builder().build())
        }
        val sessionConfigBuilder = SonicSessionConfig.Builder()
        sessionConfigBuilder.setSupportLocalServer(true)
        // Reads url here, so openRanking or openUrl must have set it before this activity starts.
        sonicSession = SonicEngine.getInstance().createSession(url, sessionConfigBuilder.build())
        val sonicSessionClient =
            if (null != sonicSession) SonicSessionClientImpl().apply { sonicSession!!.bindClient(this) } else null

        val webView = binding.webView
        webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Tells the session the page is done, then shows the page and hides the error view
                // and the loading indicator.
                sonicSession?.sessionClient?.pageFinish(url)
                binding.webView.visibility = View.VISIBLE
                binding.networkError.visibility = View.GONE
                binding.avi.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                // Only a failure of the main document swaps in the error view; failed images or
                // scripts leave the page visible.
                if (request.isForMainFrame) {
                    binding.webView.visibility = View.GONE
                    binding.networkError.visibility = View.VISIBLE
                }
            }

            @TargetApi(21)
            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest
            ): WebResourceResponse? {
                // The request-based override just forwards the URL string, so both callbacks share
                // one lookup path.
                return shouldInterceptRequest(view, request.url.toString())
            }

            override fun shouldInterceptRequest(
                view: WebView,
                url: String
            ): WebResourceResponse? {
                // Returning null, whether there is no session, no cached resource or an exception,
                // lets the WebView fetch the resource over the network.
                return try {
                    if (null != sonicSession) {
                        sonicSession!!.sessionClient.requestResource(url) as WebResourceResponse
                    } else null
                } catch (e: Exception) {
                    null
                }
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {    //handler 通知 WebView 请求错误的处理方式————取消
                AlertDialogs.PopupBuilder(this@OtherWebAct)
                    .destroyOnDismiss(true)
                    .asConfirm(
                        "Msg", getString(R.string.ssl_authentication_failed_do_you_want_to_continue_accessing), getString(
                            R.string.cancel
                        ), getString(R.string.confirm), { handler.cancel() }, { handler.cancel() }, false
                    )
                    .show()
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            // Holds at most one fullscreen view, such as a video, plus the callback needed to
            // release it.
            var customView: View? = null
            var customViewCallback: WebChromeClient.CustomViewCallback? = null

            override fun onProgressChanged(
                view: WebView,
                newProgress: Int
            ) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    behave109()
                }
            }

            override fun onHideCustomView() {
                // The page is made visible again even when no custom view was recorded, before the
                // early return.
                binding.webView.visibility = View.VISIBLE
                if (customView == null) return
                customView!!.visibility = View.GONE // Hide the custom view.
                binding.mFrameLayout.removeView(customView) // Remove the custom view from its container.
                // The callback must be told before customView is cleared, or the page would keep
                // waiting for its fullscreen view to close.
                customViewCallback!!.onCustomViewHidden()
                customView = null
                super.onHideCustomView()
            }

            override fun onShowCustomView(
                view: View,
                callback: CustomViewCallback
            ) {
                super.onShowCustomView(view, callback)
                // A second fullscreen request while one is showing is refused at once through its
                // own callback.
                if (customView != null) {
                    callback.onCustomViewHidden()
                    return
                }
                customView = view
                binding.mFrameLayout.addView(customView)
                customViewCallback = callback
                binding.webView.visibility = View.GONE
            }
        }

        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webView.removeJavascriptInterface("searchBoxJavaBridge_")
        intent.putExtra("loadUrlTime", System.currentTimeMillis());
        // The bridge gets the session client (possibly null), the intent carrying the load
        // timestamp, this activity and the WebView, and is reachable from page scripts as "sonic".
        webView.addJavascriptInterface(
            HybridJsBridge(sonicSessionClient, intent, this, webView),
            "sonic"
        )
        webSettings.allowContentAccess = true
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        //关闭密码保存提醒功能
        webSettings.savePassword = false
        webSettings.saveFormData = false
        webSettings.useWideViewPort = true    //只加载屏幕宽 高 但原本web的viewport会被覆盖掉 webView排版错误或者适应webView
        webSettings.loadWithOverviewMode = true  //自动缩放内容 以适合屏幕来展示
        webSettings.pluginState = WebSettings.PluginState.ON
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // With a session, clientReady lets Sonic supply the page; without one the URL is loaded
        // directly.
        if (null != sonicSessionClient) {
            sonicSessionClient.bindWebView(webView)
            sonicSessionClient.clientReady()
        } else {
            webView.loadUrl(url)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore step at the start of onCreate.
        outState.putString("url", url)
    }

    override fun onDestroy() {
        // The session is dropped before the WebView is destroyed.
        sonicSession = null
        binding.webView.destroy()
        super.onDestroy()
    }

    @EventHandler
    fun onEvent(event: ShareEvent) {
        Log.e("xxxxx", event.shareText)
        Net.behavior(139)
        // Posting to the main looper shows the dialog on the UI thread whatever thread delivered
        // the event.
        Handler(Looper.getMainLooper()).post {
            showShareDialog(event.shareText)
        }
    }

    companion object {

        /**
         * 排行榜更多
         */
        var url = ""
        fun openRanking(context: Context) {
            // The path segment comes from WebPathKit for this context and sits between the host
            // and index.html, with the ranking route after the hash.
            url = "https://www.ranking.example/${WebPathKit.pathSegment(context)}/index.html#/ranking"
            context.startActivity(Intent(context, OtherWebAct::class.java))
        }

        fun openUrl(context: Context, targetUrl: String) {
            // The target URL is stored without any checks; an empty string reaches createSession
            // and loadUrl as is.
            url = targetUrl
            context.startActivity(Intent(context, OtherWebAct::class.java))

        }
    }
}
