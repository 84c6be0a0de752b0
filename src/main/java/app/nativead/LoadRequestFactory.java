/*
 * Sends a native ad request for a unit through NativeAdApi. The reply becomes either one
 * AdResponse or a LoadError, passed to the caller's listener. The returned LoadRequest sets a
 * shared flag and cancels the call, so replies that arrive after cancel are dropped.
 */
package app.nativead;

import com.fenreria.sdk.AdModel;

import app.common.LoadError;
import app.core.LoadListener;
import core.Cancellable;

/**
 * Starts a native ad request for a unit and reports the first filled ad, or why there is none.
 */
public class LoadRequestFactory {
    public static LoadRequest create(String unitId, final app.nativead.LoadListener listener) {
        // A one-element array gives the callback and the cancel lambda one mutable flag, which a
        // plain local could not be.
        final boolean[] cancelled = {false};
        final Cancellable call = NativeAdApi.requestNativeAds(unitId, new LoadListener<com.fenreria.sdk.a_2>() {
            @Override
            public void onSuccess(com.fenreria.sdk.a_2 result) {
                if (cancelled[0]) {
                    return;
                }
                if (result != null && result.getAds() != null) {
                    // Only the first non-null ad with a native part is delivered. A null, empty or
                    // unusable list falls through to no-fill.
                    for (AdModel ad : result.getAds()) {
                        if (ad != null && ad.getNativeAd() != null) {
                            listener.onLoaded(new AdResponse(ad));
                            return;
                        }
                    }
                }
                listener.onError(new LoadError(AdError.ERROR_NO_FILL, "No fill."));
            }

            @Override
            public void onFailure(int code, String message, String detail) {
                if (cancelled[0]) {
                    return;
                }
                // A code of 0 or below becomes ERROR_NETWORK. A null message is built from the
                // code, e.g. code -1 with a null message gives ERROR_NETWORK and "Request error:
                // -1".
                listener.onError(new LoadError(code > 0 ? code : AdError.ERROR_NETWORK,
                        message != null ? message : "Request error: " + code));
            }
        });
        return () -> {
            // The flag is set first, so a callback that fires during cancel is ignored as well.
            cancelled[0] = true;
            call.cancel();
        };
    }
}
