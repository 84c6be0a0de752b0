/*
 * Stand-in for the Maticoo ads SDK's BannerAd (com.maticoo.sdk.ad.banner), which no registry here
 * serves. No ad network is reachable, so a load reports onBannerAdFailed (not filled) on the main
 * thread, to the listener set by then (the app sets it just after loadAd).
 */
package com.maticoo.sdk.ad.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.maticoo.sdk.ad.utils.error.Error;

public class BannerAd {

    /** The code of a load that found no ad. */
    public static final int NO_FILL = 204;

    private final String placementId;

    private BannerAdListener listener;

    public BannerAd(Activity activity, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onBannerAdFailed(placementId, new Error(NO_FILL, "No ad filled"));
            }
        });
    }
}
