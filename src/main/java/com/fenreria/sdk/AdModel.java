package com.fenreria.sdk;

import java.util.Arrays;

/**
 * One ad as the server sends it. AdTypeAdapter picks the class from "type" and reads the native
 * part from "admnative" into nativeAd, which Gson itself leaves alone.
 */
public abstract class AdModel {
    public String type;
    public String styleId;
    public String creativeId;
    public String placementId;
    public VideoData videoData;
    public Asset[] assets;
    public String[] trackingUrls;
    /**
     * Epoch seconds after which the ad is no longer shown; 0 means no limit.
     */
    public long expireAt;
    public transient NativeAd nativeAd;

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public String getStyleId() {
        return styleId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public VideoData getVideoData() {
        return videoData;
    }

    public Asset[] getAssets() {
        return assets;
    }

    public String[] getTrackingUrls() {
        return trackingUrls;
    }

    public boolean isExpired() {
        return expireAt > 0 && System.currentTimeMillis() / 1000 >= expireAt;
    }

    @Override
    public String toString() {
        return "AdModel{type=" + type + ", styleId=" + styleId + ", creativeId=" + creativeId
                + ", placementId=" + placementId + ", trackingUrls=" + Arrays.toString(trackingUrls) + "}";
    }

    /**
     * The tracker fired when the video starts.
     */
    public static class VideoData {
        public String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * URLs tied to one asset of the ad.
     */
    public static class Asset {
        public String[] urls;

        public String[] getUrls() {
            return urls;
        }
    }
}
