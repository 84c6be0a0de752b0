/*
 * Wraps one AdModel as a rewarded video ready to play, and reads its id, validity and creative
 * from that model. It keeps a showing flag that callers set. The player's events go through the
 * notify methods to the one listener, if there is one. Close and show-failure also clear the flag.
 */
package app.loader;

import com.fenreria.sdk.AdModel;
import com.fenreria.sdk.NativeField;

import fenreria.sdk.AdError;

/**
 * A rewarded video whose file is in the asset cache, ready to play. The player reports its events
 * through the notify methods, which reach the event listener.
 */
public class LoadedAd {
    public final AdModel adModel;
    public AdEventListener eventListener;
    public boolean showing;

    public LoadedAd(AdModel adModel) {
        this.adModel = adModel;
    }

    public AdModel getAdModel() {
        return adModel;
    }

    public String getId() {
        return adModel.getCreativeId();
    }

    /**
     * Valid until the model's expireAt has passed. A model with expireAt 0 never expires, so it
     * stays valid. CacheStore uses this check to drop stale ads.
     */
    public boolean isValid() {
        return !adModel.isExpired();
    }

    /**
     * Null when the model has no native part, so callers must handle a null creative.
     */
    public NativeField.Creative getCreative() {
        return adModel.getNativeAd() != null ? adModel.getNativeAd().getCreative() : null;
    }

    public void setEventListener(AdEventListener listener) {
        this.eventListener = listener;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    /**
     * Each notify method does nothing when no listener is set. Events are not queued, so a
     * listener set later misses earlier events.
     */
    public void notifyPlayed() {
        if (eventListener != null) eventListener.onPlayed(this);
    }

    public void notifyClicked() {
        if (eventListener != null) eventListener.onClicked(this);
    }

    public void notifyRewarded() {
        if (eventListener != null) eventListener.onRewarded(this);
    }

    /**
     * The flag is cleared before the listener runs, so a listener that checks isShowing sees
     * false.
     */
    public void notifyClosed() {
        showing = false;
        if (eventListener != null) eventListener.onClosed(this);
    }

    public void notifyShowFailed(AdError error) {
        showing = false;
        if (eventListener != null) eventListener.onShowFailed(this, error);
    }
}
