package com.torbelor.app.custom.web

import android.content.Intent

/** What a web view made by [WebViewFactory] reports to its screen. */
interface WebCallback {
    /** An http(s) link was followed inside the page. */
    fun onLinkTapped(url: String)

    fun onLoadFinished()

    /** The page itself failed to load. */
    fun onErrorReceived()

    /** A link of another scheme (intent:, market:, mailto: ...) is for another app. */
    fun onIntentRequested(intent: Intent)

    /** The page reported a tap on an app (the "app" bridge's appClick). */
    fun onAppClick(url: String)
}
