package com.lxj.xpopup.util;

import android.content.Context;

/**
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: screen sizes and dp to pixels.
 * r(context) is the screen width, q(context) the screen height, o(context, dp) the pixels of dp.
 */
public class XPopupUtils {
    public static int r(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int q(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int o(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
