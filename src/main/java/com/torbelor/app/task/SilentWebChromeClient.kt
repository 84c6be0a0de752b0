/*
 * WebChromeClient with no overrides, so every callback keeps the default behavior.
 */
package com.torbelor.app.task

import android.webkit.WebChromeClient

class SilentWebChromeClient : WebChromeClient()
