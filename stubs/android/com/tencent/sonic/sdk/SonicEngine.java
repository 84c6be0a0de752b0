/*
 * Stand-in for Tencent VasSonic's SonicEngine (com.tencent.sonic.sdk), which no registry here
 * serves. Written from the project's callers: a process-wide engine that makes one session per
 * page URL. It keeps no cache: the session only hands the URL to its client, which loads it.
 */
package com.tencent.sonic.sdk;

import android.text.TextUtils;

public class SonicEngine {

    private static SonicEngine instance;

    private final SonicRuntime runtime;

    private SonicEngine(SonicRuntime runtime) {
        this.runtime = runtime;
    }

    /** True once createInstance has run, so getInstance may be called. */
    public static synchronized boolean isGetInstanceAllowed() {
        return instance != null;
    }

    public static synchronized SonicEngine createInstance(SonicRuntime runtime, SonicConfig config) {
        if (instance == null) {
            instance = new SonicEngine(runtime);
        }
        return instance;
    }

    public static synchronized SonicEngine getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SonicEngine.createInstance has not been called");
        }
        return instance;
    }

    public SonicRuntime getRuntime() {
        return runtime;
    }

    /** A new session for url, or null when there is no URL to load. */
    public SonicSession createSession(String url, SonicSessionConfig sessionConfig) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return new SonicSession(url);
    }
}
