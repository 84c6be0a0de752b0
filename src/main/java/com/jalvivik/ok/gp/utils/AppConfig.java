package com.jalvivik.ok.gp.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.AppContextHolder;

/**
 * The SDK's settings, one instance: debug logging is on in debuggable builds of the app.
 */
public enum AppConfig {
    Singleton;

    public boolean isDebug() {
        Context context = AppContextHolder.getContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
