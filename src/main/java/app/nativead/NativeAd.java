/*
 * Declares the contract for a native ad: loading, readiness and expiry checks, a listener, binding
 * views and releasing them, an id, its media and destruction.
 */
package app.nativead;

import fenreria.sdk.Identifiable;

import android.view.View;

import com.fenreria.sdk.nativead.MediaView;
import com.fenreria.sdk.nativead.NativeAdView;

import java.util.List;

public interface NativeAd extends Identifiable {
    void load();

    boolean isReady();

    boolean isExpired();

    void setAdListener(AdListener adListener);

    void destroy();

    void registerView(NativeAdView nativeAdView, MediaView mediaView, List<View> list);

    void unregisterViews();

    String getId();

    NativeAdMedia getMedia();
}
