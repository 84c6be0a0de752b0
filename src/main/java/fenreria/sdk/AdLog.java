/*
 * Thin wrappers over Android logging that add a fixed SDK prefix to every tag and return the
 * logging call's result.
 */
package fenreria.sdk;

import android.util.Log;

public class AdLog {
    public static int logError(String tag, String msg) {
        return Log.e("FenreRia-" + tag, msg);
    }

    public static int logWarning(String tag, String msg) {
        return Log.w("FenreRia-" + tag, msg);
    }
}
