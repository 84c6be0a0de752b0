/*
 * Keeps strings in one fixed, private SharedPreferences file. putPref commits asynchronously
 * through apply, yet an immediate getPref still sees the new value from the in-memory copy.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    public static void putPref(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static String getPref(Context context, String key, String defaultValue) {
        return getPrefs(context).getString(key, defaultValue);
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("com.fenreria.sdk_preferences", 0);
    }
}
