package fenreria.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts an activity without throwing: false when the intent is null or nothing handles it.
 */
public class IntentLauncher {
    public static boolean launch(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            AdLog.logWarning("IntentLauncher", "launch failed: " + e.getMessage());
            return false;
        }
    }
}
