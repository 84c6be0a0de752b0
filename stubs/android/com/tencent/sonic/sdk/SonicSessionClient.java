/*
 * Stand-in for Tencent VasSonic's SonicSessionClient (com.tencent.sonic.sdk), which no registry
 * here serves. The app's clients extend it, keep their WebView and load the URL handed to them in
 * loadUrl. clientReady starts that load; requestResource answers null, so the WebView fetches
 * every resource itself.
 */
package com.tencent.sonic.sdk;

public abstract class SonicSessionClient {

    private SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    public SonicSession getSession() {
        return session;
    }

    /** Loads the page in the client's WebView. */
    public abstract void loadUrl(String url);

    /** Called once the client has its WebView: the session then hands over its URL. */
    public void clientReady() {
        if (session != null) {
            session.onClientReady();
        }
    }

    /** Nothing is cached, so a finished page needs no follow-up. */
    public void pageFinish(String url) {
    }

    /** No cached response: null lets the WebView load url from the network. */
    public Object requestResource(String url) {
        return null;
    }
}
