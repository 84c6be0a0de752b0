/*
 * Stand-in for Tencent VasSonic's SonicSession (com.tencent.sonic.sdk), which no registry here
 * serves. A session holds one page URL and one bound client. When the client is ready, the
 * session hands it the URL to load; it caches nothing, so resource requests go to the network.
 */
package com.tencent.sonic.sdk;

public class SonicSession {

    private final String url;

    private SonicSessionClient sessionClient;

    SonicSession(String url) {
        this.url = url;
    }

    /** Binds the first client given; a later or null client is refused. */
    public boolean bindClient(SonicSessionClient client) {
        if (sessionClient != null || client == null) {
            return false;
        }
        sessionClient = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return sessionClient;
    }

    void onClientReady() {
        sessionClient.loadUrl(url);
    }
}
