package f;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.galvedex.sdk.GalveDexSDK;

/**
 * What the GalveDex page may call: close its activity, and report a user interaction to the
 * listener.
 */
public class JsBridge {
    public Activity activity;

    public JsBridge(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void close() {
        Activity current = activity;
        if (current != null) {
            current.runOnUiThread(current::finish);
        }
    }

    @JavascriptInterface
    public void onUserInteraction(String event, String data) {
        if (GalveDexSDK.getListener() != null) {
            GalveDexSDK.getListener().onUserInteraction(event, data);
        }
    }
}
