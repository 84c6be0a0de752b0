/*
 * Caches the user id in a static field backed by the "uid" preference. getUserId reloads from
 * preferences whenever the cached value is empty, and setUserId updates both the field and the
 * preference.
 */
package fenreria.sdk;

import android.content.Context;
import android.text.TextUtils;

import app.core.PrefsStore;

public class UserIdStore {
    public static String userId = "";

    public static String getUserId(Context context) {
        if (TextUtils.isEmpty(userId)) {
            userId = PrefsStore.getPref(context, "uid", "");
        }
        return userId;
    }

    public synchronized static void setUserId(Context context, String uid) {
        userId = uid;
        PrefsStore.putPref(context, "uid", uid);
    }
}
