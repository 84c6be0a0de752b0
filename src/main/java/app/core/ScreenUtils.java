/*
 * Reads display facts through Android framework services. It returns the full screen size in
 * pixels and reports whether the system resource config_mainBuiltInDisplayCutout declares a
 * display cutout.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * @description  : 获取屏幕分辨率工具类
 */
public class ScreenUtils {

    /**
     * 获取屏幕尺寸：宽高，单位为px
     *
     * @return int[0] : width
     * int[1] : height
     */
    public static int[] getScreenSize(Context context) {
        int[] size = new int[2];
        WindowManager manager = (WindowManager) context
                .getSystemService("window");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(displayMetrics);
        Display display;
        display = manager.getDefaultDisplay();
        Point widthHeight = new Point();
        // getRealSize reports the whole display, including areas taken by system decorations such
        // as the navigation bar.
        display.getRealSize(widthHeight);
        int screenWidth = widthHeight.x;
        int screenHeight = widthHeight.y;
        size[0] = screenWidth;
        size[1] = screenHeight;
        return size;
    }

    /**
     * 判断是否是刘海屏
     */
    public static boolean hasDisplayCutout(Context context) {
        boolean hasCutout = false;
        try {
            Resources resources = context.getResources();
            // Looks the resource up by name in the android package; a missing resource gives id 0.
            // A non-empty string value counts as a cutout. Any exception is swallowed and reported
            // as no cutout.
            int resourceId = resources.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android");
            String spec = null;
            if (resourceId > 0) {
                spec = resources.getString(resourceId);
            }
            if (!TextUtils.isEmpty(spec)) {
                hasCutout = true;
            }
        } catch (Exception exception) {
        }
        return hasCutout;
    }

}
