/*
 * Rebuilds its only child on each setMedia from the media array in the ad's response. A missing
 * response, missing media info or empty array shows nothing. One image gets an AdImageView filling
 * the view, and several get a NativeAdImageRow of wrap-content height.
 */
package com.fenreria.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.fenreria.sdk.g_2;

import app.nativead.AdImageView;
import app.nativead.FenreriaMediaInfo;
import app.nativead.NativeAdImageRow;
import app.nativead.NativeAdLoader;

/**
 * Shows a native ad's media: one image, or a row of them.
 */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMedia(NativeAdLoader ad) {
        // Old media is removed first, so an ad with no images leaves the view empty instead of
        // showing the previous ad.
        removeAllViews();
        FenreriaMediaInfo media = ad.getAdResponse() != null ? ad.getAdResponse().getMediaInfo() : null;
        g_2.d_2[] images = media != null ? media.getMediaArray() : null;
        if (images == null || images.length == 0) {
            return;
        }
        if (images.length == 1) {
            AdImageView view = new AdImageView(getContext());
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            view.setAd(images[0]);
        } else {
            NativeAdImageRow row = new NativeAdImageRow(getContext());
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            row.bindAds(ad, images);
        }
    }

    public void clear() {
        removeAllViews();
    }
}
