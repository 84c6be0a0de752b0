/*
 * Stand-in for Tencent VasSonic's SonicRuntime (com.tencent.sonic.sdk), which no registry here
 * serves. The app subclasses it with a Context constructor; the runtime keeps that context.
 */
package com.tencent.sonic.sdk;

import android.content.Context;

public abstract class SonicRuntime {

    protected final Context context;

    public SonicRuntime(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
