/*
 * Subclasses WebChromeClient and adds nothing to its default behavior.
 */
package com.torbelor.app.task

import android.webkit.WebChromeClient

internal class TaskActMergeWebChromeClient : WebChromeClient() {}
