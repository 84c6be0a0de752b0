package app.loader;

import fenreria.sdk.AdError;

/**
 * Told once how a rewarded video load for an entry ended.
 */
public interface AdLoadCallback {
    void onLoadSuccess(LoadedAd ad);

    void onLoadFailed(AdError error);
}
