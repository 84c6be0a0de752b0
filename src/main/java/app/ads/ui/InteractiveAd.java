package app.ads.ui;

import android.content.Context;

/**
 * A floating interactive ad: loaded for a placement, paused while hidden, destroyed when closed.
 */
public interface InteractiveAd {
    void onVisibilityChanged(int visibility);

    void loadAd(Context context, boolean closeVisible, String placementId);

    void destroy();
}
