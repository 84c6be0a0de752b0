package com.fenreria.sdk.core.videoad;

import android.content.Context;

import app.loader.LoadedAd;

/**
 * The one rewarded video on screen: show makes it current, so the player activity can report to
 * its ad; dismiss ends it. Only one video shows at a time.
 */
public class VideoAdDialog {
    public static boolean showing;
    public static VideoAdDialog current;

    public final Context context;
    public final LoadedAd ad;

    public VideoAdDialog(Context context, LoadedAd ad) {
        this.context = context;
        this.ad = ad;
    }

    public static boolean isShowing() {
        return showing;
    }

    public static void setShowing(boolean value) {
        showing = value;
    }

    public static VideoAdDialog getCurrent() {
        return current;
    }

    public LoadedAd getAd() {
        return ad;
    }

    public void show() {
        current = this;
        showing = true;
    }

    public void dismiss() {
        if (current == this) {
            current = null;
            showing = false;
        }
        ad.setShowing(false);
    }
}
