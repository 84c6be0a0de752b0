package app.loader;

import fenreria.sdk.AdError;

/**
 * What happens to a loaded rewarded video while it is shown.
 */
public interface AdEventListener {
    void onPlayed(LoadedAd ad);

    void onClicked(LoadedAd ad);

    void onRewarded(LoadedAd ad);

    void onClosed(LoadedAd ad);

    void onShowFailed(LoadedAd ad, AdError error);
}
