package app.sdk;

import android.content.Context;
import android.content.Intent;

import fenreria.sdk.IntentLauncher;

/**
 * Starts an SDK activity from any context; false when it cannot be started.
 */
public class ActivityLauncher {
    public static boolean start(Context context, Intent intent) {
        return IntentLauncher.launch(context, intent);
    }
}
