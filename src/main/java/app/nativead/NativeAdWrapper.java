/*
 * Exposes a NativeAdLoader, created for the given unit id, through the NativeAd interface, and
 * passes each interface call to it unchanged. The extra string getters each read one loader
 * accessor and return null when that accessor returns null. ImageInfo wraps a single d_2 and
 * reports its c, h and f values as height, width and URL.
 */
package app.nativead;

import android.view.View;

import com.fenreria.sdk.nativead.MediaView;
import com.fenreria.sdk.nativead.NativeAdView;

import java.util.List;

public class NativeAdWrapper implements NativeAd {
    public final NativeAdLoader loader;

    public NativeAdWrapper(String unitId) {
        loader = new NativeAdLoader(unitId);
    }

    @Override
    public void load() { loader.load(); }

    @Override
    public boolean isReady() { return loader.isReady(); }

    @Override
    public boolean isExpired() { return loader.isExpired(); }

    @Override
    public void setAdListener(AdListener adListener) { loader.setAdListener(adListener); }

    @Override
    public void destroy() { loader.destroy(); }

    /**
     * The accessor is called twice, once for the null check and once for the value.
     */
    public String getTitle() { return loader.getAdInfo() != null ? loader.getAdInfo().b() : null; }

    @Override
    public void registerView(NativeAdView nativeAdView, MediaView mediaView, List<View> list) { loader.registerView(nativeAdView, mediaView, list); }

    @Override
    public void unregisterViews() { loader.unregisterViews(); }

    @Override
    public String getId() { return loader.getId(); }

    @Override
    public String getUnitId() { return loader.getUnitId(); }

    @Override
    public NativeAdMedia getMedia() { return loader.getMedia(); }

    public String getBody() { return loader.getAdAssets() != null ? loader.getAdAssets().c() : null; }

    public String getCallToAction() { return loader.getAdDetails() != null ? loader.getAdDetails().b() : null; }

    public String getIconUrl() { return loader.getAdOptions() != null ? loader.getAdOptions().b() : null; }

    public String getCoverUrl() { return loader.getAdMedia() != null ? loader.getAdMedia().b() : null; }

    public static class ImageInfo {
        public final com.fenreria.sdk.g_2.d_2 source;

        public ImageInfo(com.fenreria.sdk.g_2.d_2 image) { source = image; }

        /**
         * Every ImageInfo getter reads source directly, and so does toString. The constructor
         * accepts null, and with a null source these calls throw NullPointerException.
         */
        public int getHeight() { return source.c(); }

        public String getUrl() { return source.f(); }

        public int getWidth() { return source.h(); }

        @Override
        public String toString() { return "Image{width=" + getWidth() + ", height=" + getHeight() + ", url=" + getUrl() + "}"; }
    }
}
