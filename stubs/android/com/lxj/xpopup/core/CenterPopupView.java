package com.lxj.xpopup.core;

import android.content.Context;

/**
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup whose content sits in
 * the middle of the screen, at most {@link #getMaxWidth()} wide.
 */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
