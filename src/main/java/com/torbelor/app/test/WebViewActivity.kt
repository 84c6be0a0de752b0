/*
 * Hosts web pages, by default a game URL, in a WebView that is built at runtime, with the status
 * bar hidden and a toolbar menu that switches sites, clears caches, reloads and toggles a console
 * panel. onCreate builds the main WebView, applies the shared settings and the two clients through
 * configureWebView, adds it to the container and loads the game URL. When page script opens a
 * window, consoleChromeClient creates a popup WebView in the same container and hands it to the
 * engine; back navigation, menu navigation and window.close tear it down. Console messages from
 * either view collect in consoleBuffer and are shown in a scrollable text view.
 */
package com.torbelor.app.test

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.torbelor.app.R
import com.torbelor.app.databinding.LayoutWebViewActivityBinding

class WebViewActivity: AppCompatActivity() {

    /**
     * Assigned in onCreate; every method that touches the layout depends on onCreate having run
     * first.
     */
    private lateinit var layoutWebViewActivityBinding: LayoutWebViewActivityBinding

    /**
     * Null before onCreate and after destroyMainWebView; all uses go through safe calls.
     */
    private var mainWebView: WebView? = null

    /**
     * Holds the view from the latest onCreateWindow call and is cleared by destroyPopupWebView.
     */
    private var popupWebView: WebView? = null

    /**
     * Drives the visibility of the console scroll view and the clear button, and the console menu
     * item's title.
     */
    private var consoleVisible: Boolean = false

    private lateinit var inputMethodManager: InputMethodManager

    /**
     * Console messages joined with newlines; the console text view is always redrawn from this
     * whole buffer.
     */
    private val consoleBuffer: StringBuilder = StringBuilder()

    /**
     * Wipes form data, cache including disk files, history, find matches and SSL decisions, then
     * reloads so the page is fetched again; does nothing for a null view.
     */
    fun resetWebView(webView: WebView?) {
        webView?.apply {
            clearFormData()
            clearCache(true)
            clearHistory()
            clearMatches()
            clearSslPreferences()
            clearDisappearingChildren()
            clearAnimation()
            reload()
        }
    }

    fun destroyMainWebView() {
        mainWebView?.let { webView ->
            Log.i(LOG_TAG, "destroy web webView:$webView")
            webView.clearHistory()
            // Replacing the page with empty HTML before detaching and destroying stops the old
            // page's content ahead of teardown.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            layoutWebViewActivityBinding.webViewContainer.removeView(webView)
            webView.destroy()
        }
        // The field is cleared even when no view existed, so later safe calls become no-ops.
        mainWebView = null
    }

    private fun destroyPopupWebView() {
        popupWebView?.let { webView ->
            Log.i(LOG_TAG, "destroy web webView:$webView")
            webView.clearHistory()
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            layoutWebViewActivityBinding.webViewContainer.removeView(webView)
            webView.destroy()
        }
        // Clearing the reference is what makes onBackPressed treat the popup as gone.
        popupWebView = null
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun configureWebView(webView: WebView?) {
        webView?.apply {
            settings.apply {
                cacheMode = WebSettings.LOAD_DEFAULT
                domStorageEnabled = true
                allowContentAccess = true
                allowFileAccess = false
                useWideViewPort = true
                loadWithOverviewMode = true
                // An HTTPS page may not load any HTTP subresource.
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                setSupportMultipleWindows(true)
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
            }
            webChromeClient = consoleChromeClient
            webViewClient = pageClient
        }
    }

    fun toggleConsole() {
        consoleVisible = !consoleVisible
        if (consoleVisible) {
            // The scroll is posted so it runs after the visibility changes below have been
            // applied.
            layoutWebViewActivityBinding.nsvConsoleMessage.post {
                scrollConsoleToBottom()
            }
        }
        layoutWebViewActivityBinding.nsvConsoleMessage.visibility = when (consoleVisible) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        layoutWebViewActivityBinding.btnClearConsole.visibility = when (consoleVisible) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so the non-null assertion only runs on a
     * non-empty URL; the URL always loads into the main view, never the popup.
     */
    fun loadWebsite(websiteUrl: String?) {
        if (TextUtils.isEmpty(websiteUrl).not()) {
            mainWebView?.loadUrl(websiteUrl!!)
        } else {
            Toast.makeText(this, "website must not empty", Toast.LENGTH_SHORT).show()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutWebViewActivityBinding = DataBindingUtil.setContentView(this, R.layout.layout_web_view_activity)
        supportActionBar?.hide()
        // The toolbar from the layout becomes the action bar, so onCreateOptionsMenu inflates the
        // menu onto it.
        setSupportActionBar(layoutWebViewActivityBinding.toolbar)
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // Configure the behavior of the hidden system bars
        windowInsetsController?.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // Hide the status bar
        windowInsetsController?.hide(WindowInsetsCompat.Type.statusBars())
        inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        layoutWebViewActivityBinding.btnClearConsole.setOnClickListener { onClearConsoleClick(it) }
        // The main view fills its container; it is created in code rather than the layout so it
        // can be removed and destroyed explicitly.
        mainWebView = WebView(this).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        configureWebView(mainWebView)
        layoutWebViewActivityBinding.webViewContainer.addView(mainWebView)
        val gameUrl = "https://portal.arcade.example/game/zombie-knocksdoor3d/play"
        loadWebsite(gameUrl)
    }

    private fun onClearConsoleClick(view: View) {
        consoleBuffer.clear()
        layoutWebViewActivityBinding.tvConsoleMessage.text = consoleBuffer.toString()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_web_item, menu)
        return true
    }

    /**
     * URL items yield a target to load, while console, cache and refresh items act directly and
     * yield null. An unknown id returns false so the framework keeps handling the item. Example:
     * choosing the console item while hidden shows the panel and renames the item "close console".
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var finishImmediately: Boolean = true
        val targetUrl: String? = when(item.itemId) {
            R.id.action_official_channel_flat -> "https://center.arcade.example"
            R.id.action_official_channel_cash_zine -> "https://partner-a.arcade.example"
            R.id.action_official_channel_oppo -> "https://partner-b.arcade.example"
            R.id.action_earning_channel_flat -> "https://partner-c.arcade.example"
            R.id.action_test_channel_flat -> "https://partner-c-center.arcade.example"
            R.id.action_test_channel_cash_zine -> "https://partner-a-center.arcade.example"
            R.id.action_test_channel_oppo -> "https://partner-b-center.arcade.example"
            R.id.action_open_console -> {
                toggleConsole()
                item.title = (if (consoleVisible) "close" else "open").plus(" console")
                null
            }
            R.id.action_official_channel_mini_game -> {
                "https://portal.arcade.example/game/zombie-knocksdoor3d/play"
            }
            R.id.action_test_channel_mini_game -> "https://test.arcade.example"
            R.id.action_clear_cache -> {
                resetWebView(mainWebView)
                resetWebView(popupWebView)
                null
            }
            R.id.action_refresh_web -> {
                mainWebView?.reload()
                popupWebView?.reload()
                null
            }
            else -> {
                finishImmediately = false
                null
            }
        }
        // Any popup is destroyed before loading, so the chosen URL opens in the main view with no
        // popup left in the container.
        targetUrl?.let { url ->
            destroyPopupWebView()
            loadWebsite(url)
        }
        onMenuActionDone()
        return finishImmediately
    }

    /**
     * Empty hook, called after every menu selection, including unknown ids.
     */
    fun onMenuActionDone() {}

    /**
     * Back first walks the popup's history, then closes the popup, then walks the main view's
     * history, and only then falls back to the default behaviour.
     */
    override fun onBackPressed() {
        if (popupWebView?.canGoBack() == true) {
            popupWebView?.goBack()
        } else if (popupWebView != null) {
            destroyPopupWebView()
        } else if (mainWebView?.canGoBack() == true) {
            mainWebView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    private fun scrollConsoleToBottom() {
        layoutWebViewActivityBinding.nsvConsoleMessage.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * Shared by both WebViews through configureWebView.
     */
    private val consoleChromeClient = object : WebChromeClient() {

        private fun updateConsoleText() {
            layoutWebViewActivityBinding.tvConsoleMessage.text = consoleBuffer.toString()
        }

        private fun scrollConsoleDelayed() {
            // The 300 ms delay lets the posted text update land before scrolling to the new
            // bottom.
            layoutWebViewActivityBinding.nsvConsoleMessage.postDelayed({
                layoutWebViewActivityBinding.nsvConsoleMessage.fullScroll(View.FOCUS_DOWN)
            }, 300)
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            consoleMessage?.message()?.let { message ->
                if (TextUtils.isEmpty(message).not() && consoleBuffer.endsWith(message, true).not()) {
                    // The newline separates entries, so the buffer never starts with a blank line.
                    if (consoleBuffer.isNotEmpty()) consoleBuffer.append("\n")
                    consoleBuffer.append(message)
                    layoutWebViewActivityBinding.tvConsoleMessage.post {
                        updateConsoleText()
                    }
                    scrollConsoleDelayed()
                }
            }
            // The base class returns false, so the default console handling still takes place.
            return super.onConsoleMessage(consoleMessage)
        }

        // Runs when script closes the popup window; the popup reference is cleared as well.
        override fun onCloseWindow(window: WebView?) {
            Log.i(LOG_TAG, "close new web window")
            destroyPopupWebView()
            super.onCloseWindow(window)
        }

        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            Log.i(LOG_TAG, "create new web window isDialog:$isDialog, isUserGesture:$isUserGesture, resultMsg:$resultMsg")
            // The new view is configured with the same clients and added to the container before
            // it is handed to the engine.
            popupWebView = WebView(this@WebViewActivity)
            configureWebView(popupWebView)
            layoutWebViewActivityBinding.webViewContainer.addView(popupWebView)
            // The WebViewTransport carries the new view back to the engine, and sendToTarget
            // completes the request; if resultMsg is null, the view is still added but never
            // linked.
            resultMsg?.apply {
                (obj as? WebView.WebViewTransport)?.webView = popupWebView
                sendToTarget()
            }
            // Returning true tells the engine a window was created.
            return true
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.e(LOG_TAG, "onConfigurationChanged newConfig:$newConfig")
    }

    private val pageClient = object : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Log.d(LOG_TAG, "url:$url")
            // Game pages end with "play" and are shown without the toolbar
            if (TextUtils.isEmpty(url).not() && url!!.endsWith("play")) {
                if (layoutWebViewActivityBinding.toolbar.visibility == View.VISIBLE) {
                    layoutWebViewActivityBinding.toolbar.visibility = View.GONE
                }
            } else if (layoutWebViewActivityBinding.toolbar.visibility == View.GONE) {
                layoutWebViewActivityBinding.toolbar.visibility = View.VISIBLE
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun onDestroy() {
        // The popup is torn down before the main view, and both references end up null.
        destroyPopupWebView()
        destroyMainWebView()
        super.onDestroy()
    }

    companion object {
        private const val LOG_TAG = "Website"
    }
}
