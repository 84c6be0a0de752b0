/*
 * Stand-in for Tencent VasSonic's SonicSessionConnection (com.tencent.sonic.sdk), which no
 * registry here serves. Only the base the app's connections extend: the session, the intent and
 * the response stream, and the members they implement.
 */
package com.tencent.sonic.sdk;

import android.content.Intent;

import java.io.BufferedInputStream;
import java.util.List;
import java.util.Map;

public abstract class SonicSessionConnection {

    protected final SonicSession session;

    protected final Intent intent;

    protected BufferedInputStream responseStream;

    public SonicSessionConnection(SonicSession session, Intent intent) {
        this.session = session;
        this.intent = intent;
    }

    /** 0 when connected, a negative code otherwise. */
    protected abstract int internalConnect();

    protected abstract BufferedInputStream internalGetResponseStream();

    public abstract void disconnect();

    public abstract int getResponseCode();

    public abstract Map<String, List<String>> getResponseHeaderFields();

    public abstract String getResponseHeaderField(String key);

    protected abstract String internalGetCustomHeadFieldEtag();
}
