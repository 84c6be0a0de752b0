package com.torbelor.app.custom.web

/** The screen side of a template web page. */
interface WebContract {

    /** Loads a URL the page asks for (the "app" bridge's loadUrl) in the screen's web view. */
    interface Navigator {
        fun loadUrl(url: String?)
    }
}
