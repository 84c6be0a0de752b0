package app.core;

import android.os.Build;

/**
 * Tells the vendor ROMs whose status bar needs its own dark-mode call.
 */
public class RomUtils {
    public static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isMeizu() {
        return "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
