/*
 * Shows a web page in a centered popup, loading it through a Sonic session when one can be created
 * and otherwise with a plain loadUrl. onCreate binds the views, configures the WebView and then
 * sets the buttons from flag. With flag 1, both close controls are disabled for a ten second
 * countdown, and the timer's onFinish re-enables them. Main frame load errors hide the WebView and
 * a finished load shows it again. Detaching from the window stops the timer and destroys the
 * WebView.
 */
package com.torbelor.app.dialog

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.net.http.SslError
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.util.behave109
import com.torbelor.app.R
import com.torbelor.app.base.EEApp
import com.torbelor.app.hybrid.HybridJsBridge
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.tencent.sonic.sdk.SonicConfig
import com.tencent.sonic.sdk.SonicEngine
import com.tencent.sonic.sdk.SonicSession
import com.tencent.sonic.sdk.SonicSessionConfig
import logging.AppLog
import popup.AlertDialogs
import sonic.SonicRuntimeImpl
import sonic.SonicSessionClientImpl

@SuppressLint("ViewConstructor")
class DialogWeb(val act: Activity, val url: String, val flag: Int) : CenterPopupView(act) {
    private var listener:WebDialogListener? = null
    lateinit var imgClose: AppCompatImageView
    lateinit var webView: WebView
    lateinit var tvConfirm: TextView
    private var sonicSession: SonicSession? = null
    /**
     * onTick decrements this counter and writes it into tvConfirm, so the label falls from the "OK
     * (10)" set in updateButtons.
     */
    var time = 10
    /**
     * Runs for 10000 ms with a tick every 1000 ms, and it touches tvConfirm, so it must only start
     * after onCreate has bound that view.
     */
    private val countdownTimer = object : CountDownTimer(10000, 1000) {
        override fun onFinish() {
            // Passing 0 takes the else branch, so both controls now dismiss the popup.
            updateButtons(0)
        }
        override fun onTick(millisUntilFinished: Long) {
            Log.e("xxx",millisUntilFinished.toString())
            time--
            tvConfirm.text = "OK (${time})"
        }
    }
    override fun onCreate() {
        super.onCreate()
        imgClose = findViewById(R.id.imgClose)
        webView = findViewById(R.id.webView2)
        tvConfirm = findViewById(R.id.tvConfirm)
        initWebView()
        // updateButtons needs imgClose and tvConfirm, so it comes after the lookups above.
        updateButtons(flag)
    }

    private fun updateButtons(flag: Int) {
        // With flag 1, the close icon is hidden and both listeners are replaced with empty ones,
        // so nothing can dismiss the popup until the countdown ends. Any other value makes both
        // controls call dismiss.
        if (flag==1){
            countdownTimer.start()
            imgClose.visibility = View.INVISIBLE
            imgClose.setOnClickListener {
            }
            tvConfirm.setBackgroundDrawable(act.getDrawable(R.drawable.solid_gray_radius24))
            tvConfirm.setOnClickListener {

            }
            tvConfirm.text = "OK (10)"
        }else {
            imgClose.visibility = View.VISIBLE
            imgClose.setOnClickListener {
                dismiss()
            }
            tvConfirm.setBackgroundDrawable(act.getDrawable(R.drawable.solid_purple_radius24))
            tvConfirm.setOnClickListener {
                dismiss()
            }
            tvConfirm.text = "OK"
        }
    }

    private fun initWebView() {
        var sonicSessionClient: SonicSessionClientImpl? = null
        val intent = Intent()
        // The Sonic engine is created once with the application context, and later dialogs reuse
        // the existing instance.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(SonicRuntimeImpl(EEApp.getAppContext()), SonicConfig.Builder().build())
        }
        val sessionConfigBuilder = SonicSessionConfig.Builder()
        sessionConfigBuilder.setSupportLocalServer(true)
        sonicSession = SonicEngine.getInstance().createSession(url, sessionConfigBuilder.build())
        // createSession can return null, and then no session client exists and the final else
        // branch loads the URL directly.
        if (null != sonicSession) {
            sonicSessionClient = SonicSessionClientImpl()
            sonicSession!!.bindClient(sonicSessionClient)
        }
        // hardware acceleration
        act.getWindow().addFlags(0x1000000)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The Sonic client is told that the page finished only when a session exists.
                sonicSession?.run {
                    sessionClient.pageFinish(url)
                }
                webView.visibility = VISIBLE
            }

            @TargetApi(21)
            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
                val url = request.url.toString()
                // Delegates to the string overload, which returns null, so the WebView loads every
                // request itself.
                return this.shouldInterceptRequest(view, url)
            }


            override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
                return null
            }

            override fun onReceivedError(view: WebView, req: WebResourceRequest, rerr: WebResourceError) {
                super.onReceivedError(view, req, rerr)
                AppLog.d("$req----------${rerr.description}${rerr.errorCode}")
                // Only main frame failures hide the WebView, and failed subresources leave it
                // visible.
                if (req.isForMainFrame) {
                    webView.visibility = GONE
                }
            }

            override fun onReceivedHttpError(view: WebView, req: WebResourceRequest, resp: WebResourceResponse) {
                super.onReceivedHttpError(view, req, resp)
                // Other HTTP status codes, such as 403, keep the WebView visible.
                if (req.isForMainFrame && (resp.statusCode == 404 || resp.statusCode == 500)) {
                    webView.visibility = GONE
                }
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                super.onReceivedSslError(view, handler, error)
            }

        }
        webView.webChromeClient = object : WebChromeClient() {
            var customView: View? = null
            private var customViewCallback: CustomViewCallback? = null
            override fun onHideCustomView() {
                if (customView == null) {
                    return
                }
                customView!!.visibility = GONE
                customViewCallback!!.onCustomViewHidden()
                customView = null
                super.onHideCustomView()
            }

            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                super.onShowCustomView(view, callback)
                // Only one custom view is tracked: a second request is told right away that it was
                // hidden, and it is not stored.
                if (customView != null) {
                    callback.onCustomViewHidden()
                    return
                }
                customView = view
                customViewCallback = callback
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    behave109()
                }
            }
        }
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webView.removeJavascriptInterface("searchBoxJavaBridge_")
        // The load start time travels in the intent to HybridJsBridge along with the session
        // client, which is null in the default mode.
        intent.putExtra("loadUrlTime", System.currentTimeMillis())
        val webViewClient = HybridJsBridge(sonicSessionClient, intent,act,webView)
        // The bridge is registered before the page is loaded below, so that page's scripts can
        // reach it under the name "sonic".
        webView.addJavascriptInterface(webViewClient, "sonic")
        webSettings.allowContentAccess = true
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.savePassword = false
        webSettings.saveFormData = false
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.pluginState = WebSettings.PluginState.ON
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // clientReady hands loading over to the Sonic client bound to this WebView.
        if (null != sonicSessionClient) {
            sonicSessionClient.bindWebView(webView)
            sonicSessionClient.clientReady()
        } else { // default mode
            webView.loadUrl(url)
        }
    }

    override fun getMaxHeight(): Int {
        // For example, an app height of 2000 px gives a maximum height of 1660 px.
        return (XPopupUtils.getAppHeight(context) * .83f).toInt()
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }

    fun setOnViewClickClickListener(onViewClickClickListener: WebDialogListener?) {
        listener = onViewClickClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_web
    }

    override fun onDetachedFromWindow() {
        // Cancelling first stops onTick from writing to tvConfirm after the popup is gone, and the
        // WebView is destroyed before the superclass detaches.
        countdownTimer.cancel()
        sonicSession = null
        webView.destroy()
        super.onDetachedFromWindow()
    }

    interface WebDialogListener {
        fun onConfirm()
        fun cancel()
    }

    companion object {
        fun show(act: Activity, url: String,flag: Int) {
            // The popup closes neither on an outside touch nor on a back press, so only the
            // controls set in updateButtons can dismiss it.
            AlertDialogs.PopupBuilder(act).dismissOnTouchOutside(false).dismissOnBackPressed(false).G(false)
                .asCustom(DialogWeb(act,url,flag)).show()
        }
    }
}
