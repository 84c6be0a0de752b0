/*
 * Reads the status bar height and switches the status bar icons between dark and light.
 * setStatusBarDarkMode picks one of three paths: a reflective extra-flags call when the first
 * RomUtils check passes on an API level below 24, a second vendor path that edits a hidden
 * LayoutParams flag field, or else the standard SYSTEM_UI_FLAG_LIGHT_STATUS_BAR bit on the decor
 * view. The three setters return whether the change was applied, and a reflection failure makes
 * them return false.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /**
     * Uses the platform dimen status_bar_height when it exists. Otherwise it falls back to 24dp
     * rounded up, so density 2.625 gives ceil(63.0) = 63 px.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId;

        Resources resource = context.getResources();

        resourceId = resource.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resource.getDimensionPixelSize(resourceId);
        } else {
            result = (int) Math.ceil(24 * resource.getDisplayMetrics().density);
        }
        return result;
    }

    /**
     * The extra-flags call sets the dark bit when both value and mask are that flag, and clears it
     * when value is 0 with the same mask. If the class, field or method is missing, false is
     * returned before the standard flags are touched.
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkMode) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkMode) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {
                return false;
            }

            // Standard flags are applied as well. Dark mode also sets LAYOUT_FULLSCREEN, so
            // content can draw under the bar. Light mode resets visibility to VISIBLE, which
            // clears every other flag on the decor view.
            try {
                if (darkMode) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                } else {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * Reads the bit from a static hidden field, toggles it in the hidden per-window flags field,
     * then calls setAttributes again so the window applies the change. If any field is missing,
     * the attributes are not written back and false is returned.
     */
    public static boolean setMeizuStatusBarDarkMode(Window window, boolean darkMode) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (darkMode) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    public static boolean setStatusBarDarkMode(Activity activity, boolean darkMode) {
        // The first vendor path applies only below API 24. On newer versions that ROM falls
        // through to the later checks.
        if (RomUtils.isMiui() && Build.VERSION.SDK_INT < 24) {
            return setMiuiStatusBarDarkMode(activity, darkMode);
        }

        if (RomUtils.isMeizu()) {
            return setMeizuStatusBarDarkMode(activity.getWindow(), darkMode);
        }

        // Default path: toggles only the light-status-bar bit and keeps all other system UI flags.
        // darkMode true means dark icons on a light bar.
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int ui = decor.getSystemUiVisibility();
        if (darkMode) {
            ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(ui);
        return true;
    }
}
