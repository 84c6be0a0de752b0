package app.core;

import android.content.Context;

public class ContextValidator {
    /**
     * Usable means non-null and backed by an application context.
     */
    public static boolean isValid(Context context) {
        return context != null && context.getApplicationContext() != null;
    }
}
