package c;

import com.galvedex.sdk.GalveDexSDK;

import app.base.BaseAdActivity;

/**
 * Wires an ad activity's close bar: the button closes the page and tells the listener it was
 * hidden.
 */
public class ActivityLayoutHelper {
    public static void setupCloseView(final BaseAdActivity activity) {
        if (activity.closeButton == null) {
            return;
        }
        activity.closeButton.setOnClickListener(v -> {
            String sk = activity.getIntent().getStringExtra("sk");
            if (GalveDexSDK.getListener() != null && sk != null) {
                GalveDexSDK.getListener().onInteractiveAdsHidden(sk, 1);
            }
            activity.finish();
        });
    }
}
