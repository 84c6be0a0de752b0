/*
 * Holds the bound ad, the media view and the list of clickable views. Binding fills the media view
 * and attaches onAdClick to each clickable view, and unbinding detaches the listeners and clears
 * the media. setClickableViews and bindNativeAd may come in either order, because each one
 * attaches listeners once the other half is present.
 */
package com.fenreria.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.nativead.AdResponse;
import app.nativead.NativeAdLoader;
import fenreria.sdk.ActionRouter;
import fenreria.sdk.TrackingManager;

/**
 * The container an app puts a native ad in. Once an ad is bound, its media shows in the media
 * view and a click on any clickable view opens the ad's target, fires its trackers and tells the
 * ad's listener.
 */
public class NativeAdView extends FrameLayout {
    public MediaView mediaView;
    public final List<View> clickableViews = new ArrayList<>();
    public NativeAdLoader ad;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public void setClickableViews(List<View> views) {
        // Listeners on the previous list are removed, so views dropped from it stop opening the
        // ad.
        for (View v : clickableViews) {
            v.setOnClickListener(null);
        }
        clickableViews.clear();
        if (views != null) {
            clickableViews.addAll(views);
        }
        if (ad != null) {
            for (View v : clickableViews) {
                v.setOnClickListener(this::onAdClick);
            }
        }
    }

    public void bindNativeAd(NativeAdLoader ad) {
        this.ad = ad;
        if (mediaView != null) {
            mediaView.setMedia(ad);
        }
        for (View v : clickableViews) {
            v.setOnClickListener(this::onAdClick);
        }
    }

    public void unbindNativeAd() {
        for (View v : clickableViews) {
            v.setOnClickListener(null);
        }
        if (mediaView != null) {
            mediaView.clear();
        }
        ad = null;
    }

    public final void onAdClick(View view) {
        // The ad is read once, so the trackers, the action and the click report all use the same
        // instance.
        NativeAdLoader current = ad;
        AdResponse response = current != null ? current.getAdResponse() : null;
        if (response == null) {
            return;
        }
        // Trackers fire first, then the ad's target opens, then the listener is told; a model
        // without tracking URLs skips only the first step.
        if (response.getAdModel().getTrackingUrls() != null) {
            TrackingManager.getInstance().sendTrackers(response.getAdModel().getTrackingUrls());
        }
        ActionRouter.openAdAction(getContext(), response.getAdModel());
        response.notifyClicked(current);
    }
}
