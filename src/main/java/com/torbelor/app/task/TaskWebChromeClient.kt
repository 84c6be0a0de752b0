/*
 * Keeps the default WebChromeClient behavior, since it overrides no callbacks.
 */
package com.torbelor.app.task

import android.webkit.WebChromeClient

class TaskWebChromeClient : WebChromeClient() {
}
