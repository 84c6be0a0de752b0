package sonic

import android.webkit.WebView
import com.tencent.sonic.sdk.SonicSessionClient

/**
 * The app's Sonic session client: it holds the page's WebView, and the session hands it the URL to
 * load once clientReady() is called after bindWebView().
 */
open class SonicSessionClientImpl : SonicSessionClient() {

    var webView: WebView? = null
        private set

    fun bindWebView(webView: WebView) {
        this.webView = webView
    }

    override fun loadUrl(url: String) {
        webView?.loadUrl(url)
    }
}

/** The session client under the name the web tab uses. */
class AppSonicSessionClient : SonicSessionClientImpl()

/** The session client under the name the game tab uses. */
class HybridSessionClient : SonicSessionClientImpl()
