package app.core;

import android.app.Activity;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;

public class NavigationBarUtils {
    public static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point fullSize = new Point();
        Point visibleSize = new Point();
        display.getSize(fullSize);
        display.getRealSize(visibleSize);
        // getSize reports the area available to the app and getRealSize the whole display, so a
        // difference in height is taken to mean a bar.
        return visibleSize.y != fullSize.y;
    }

    public static boolean hasVendorNavigationBar(Activity activity) {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        // For one manufacturer, a nonzero global gesture setting means no bar. For another, a
        // nonzero secure gesture setting means a bar. All other devices use the size comparison.
        if ("xiaomi".equalsIgnoreCase(manufacturer) && Settings.Global.getInt(activity.getContentResolver(), "force_fsg_nav_bar", 0) != 0) {
            return false;
        }
        if ("vivo".equalsIgnoreCase(manufacturer) && Settings.Secure.getInt(activity.getContentResolver(), "navigation_gesture_on", 0) != 0) {
            return true;
        }
        return hasNavigationBar(activity);
    }
}
