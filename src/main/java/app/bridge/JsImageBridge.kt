/*
 * Lets page JavaScript in a WebView call native code with an image string, which is logged.
 */
package app.bridge

import android.content.Context
import android.content.Intent
import android.util.Log
import android.webkit.JavascriptInterface

/**
 * 用于Js跟Native通信
 */
class JsImageBridge(
    private val context: Context,
    private val imageUrls: Array<out String>?
) {

    /**
     * Without this annotation the method is hidden from page script.
     */
    @JavascriptInterface
    fun openImage(img: String?) {
        val intent = Intent()
        Log.e("xxx","img="+img)
    }
}
