package com.lxj.xpopup.util;

import android.content.Context;

/**
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: screen sizes and dp to pixels.
 * getAppWidth is the screen width, getAppHeight the screen height, dp2px the pixels of dp.
 */
public class XPopupUtils {
    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
