package app.core;

import android.app.Application;

/**
 * The secret the session token is made from: the app's package name, or null without an
 * application.
 */
public class SecretStore {
    public static String getSecret(Application application) {
        return application == null ? null : application.getPackageName();
    }
}
