/*
 * Stand-in for the OkSpin SDK's entry (com.jalvivik.ok.gp; the tree holds only its page bridge,
 * com.jalvivik.ok.gp.web), which no registry here serves: init succeeds at once (on the main
 * thread), and a placement opens OkSpinWebActivity on the placement's page, as the SDK opens its
 * pages, with the bridge attached. The pages' host is the system property "okspin.base".
 */
package com.jalvivik.ok.gp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public final class OkSpin {

    public interface InitListener {
        void onResult(boolean success, String message);
    }

    private static Context appContext;
    private static String userId = "";

    private OkSpin() {
    }

    public static void initSDK(Context context, String key, InitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            appContext = context.getApplicationContext();
            if (listener != null) listener.onResult(true, "");
        });
    }

    public static boolean isInit() {
        return appContext != null;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    /**
     * Opens the placement's page; false when the SDK is not initialized.
     */
    public static boolean openPlacement(String placementId) {
        if (appContext == null) {
            return false;
        }
        String url = Uri.parse(System.getProperty("okspin.base", "https://okspin.example") + "/placement").buildUpon()
                .appendQueryParameter("pid", placementId)
                .appendQueryParameter("uid", userId)
                .build().toString();
        Intent intent = new Intent(appContext, OkSpinWebActivity.class)
                .putExtra(OkSpinWebActivity.EXTRA_URL, url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
        return true;
    }
}
