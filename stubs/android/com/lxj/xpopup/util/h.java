package com.lxj.xpopup.util;

import android.content.Context;

/** Stand-in for XPopup (com.lxj.xpopup), which no registry serves: XPopupUtils under its short name. */
public class h {
    public static int r(Context context) {
        return XPopupUtils.r(context);
    }
}
