package app.ads.ui;

import fenreria.sdk.AdError;
import fenreria.sdk.Identifiable;

/**
 * Told how a popup banner load ended.
 */
public interface PopupBannerListener {
    void onSuccess(Identifiable ad);

    void onFailure(Identifiable ad, AdError error);
}
