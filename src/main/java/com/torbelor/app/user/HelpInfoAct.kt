/*
 * Shows one article whose id comes from the intent. Its name and date go into text views, and its
 * HTML content loads into a JavaScript-enabled WebView. Each time a page finishes loading, a
 * script gives every img element a click handler that calls openImage on the object registered as
 * "imagelistener". That bridge is first registered in initWebView and registered again in
 * loadArticle with the image URLs taken from the content. The second registration comes before
 * loadDataWithBaseURL, so the loaded page sees it. extractImageUrls pulls src values out of img
 * tags with a regex.
 */
package com.torbelor.app.user

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.bridge.JsImageBridge
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.HelpInfo
import com.torbelor.app.databinding.ActHelpinfoBinding
import java.util.regex.Pattern

class HelpInfoAct : KtBaseAct() {

    private lateinit var binding: ActHelpinfoBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActHelpinfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Defaults to 0 when the extra is absent; start always puts it.
        val id = intent.getIntExtra("id", 0)

        val settings: WebSettings = binding.webview.settings
        settings.javaScriptEnabled = true
        settings.allowContentAccess = true
        settings.databaseEnabled = true
        settings.domStorageEnabled = true
        settings.saveFormData = true
        settings.loadWithOverviewMode = true

        initWebView();
        loadArticle(id)
    }

    //注入点击图片的js代码
    private fun injectImageClickJs(view: WebView) {
        // The loop covers only the img elements present when it runs; images added to the page
        // later get no handler.
        val js1 = "javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++) " +
                " {" +
                "    objs[i].onclick=function() " +
                "     { " +
                "         window.imagelistener.openImage(this.src);" +
                "      } " +
                " }" +
                "})()"
        // A javascript: URL runs the script inside the current page instead of navigating.
        view.loadUrl(js1)
    }

    fun initWebView() {
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                view?.settings?.javaScriptEnabled = true;
                super.onPageFinished(view, url)
                // Injecting after the load finishes means the img elements already exist for the
                // loop to find.
                injectImageClickJs(view!!)
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                view.settings.javaScriptEnabled = true
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
            }

        }
        // extractImageUrls("") finds no match and returns null, so this first bridge gets no URL
        // list.
        binding.webview.addJavascriptInterface(JsImageBridge(this, extractImageUrls("")), "imagelistener")
    }

    //加载文章详情
    fun loadArticle(id: Int) {
        requestNet({ api ->
            api.article(HttpUtils.getRequestBody {
                it.put("id",id)
            })
        }) { ok, res ->
            if (ok) {
                res.data?.let {
                    binding.text.text = it.name
                    binding.time.text = Net.stampToDate(it.create_time * 1000)
                    // Registers under the same name again, now with the URLs found in this
                    // article's content.
                    binding.webview.addJavascriptInterface(JsImageBridge(this, extractImageUrls(it.content ?: "")), "imagelistener")
                    //加载网页富文本
                    binding.webview.loadDataWithBaseURL(
                        null,
                        it.content,
                       "text/html",
                        "UTF-8",null)
                }
            }
        }
    }

    fun extractImageUrls(html: String): Array<String>? {
        val imgUrl = ArrayList<String>()
        // Group 1 is an optional opening quote. Group 2 is the src text, which runs until one of
        // the listed extensions or a word boundary. Case is ignored, so .PNG matches too.
        val patternContent = "<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>"
        val p = Pattern.compile(patternContent, Pattern.CASE_INSENSITIVE)
        val m = p.matcher(html)
        while (m.find()) {
            var quote = m.group(1)
            // Unquoted, group 2 can run past spaces into later attributes: <img src=a.png alt=x>
            // gives "a.png alt=x", and splitting on whitespace keeps "a.png". Quoted values stop
            // at the closing quote.
            var src = if (quote == null || quote.trim { it <= ' ' }.isEmpty()) m.group(2).split(Regex("\\s+"))[0] else m.group(2)
            imgUrl.add(src)
        }
        // No matches gives null rather than an empty array.
        if (imgUrl.size ==0) {
            Log.e("imageSrcList", "资讯中未匹配到图片链接")
            return null
        }
        return imgUrl.toTypedArray()
    }

    companion object Launcher {
        /**
         * Puts the id extra that onCreate reads.
         */
        fun start(context: Activity, id: Int) {
            val intent = Intent(context, HelpInfoAct::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
            context.overridePendingTransition(0, 0)
        }
    }

}
