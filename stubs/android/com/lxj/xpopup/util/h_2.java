package com.lxj.xpopup.util;

import android.content.Context;

/** Stand-in for XPopup (com.lxj.xpopup), which no registry serves: XPopupUtils under its short name. */
public class h_2 {
    public static int r(Context context) {
        return XPopupUtils.r(context);
    }

    public static int q(Context context) {
        return XPopupUtils.q(context);
    }

    public static int o(Context context, float dp) {
        return XPopupUtils.o(context, dp);
    }
}
