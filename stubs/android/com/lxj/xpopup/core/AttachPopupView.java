package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup whose content sits
 * under the builder's atView, aligned with its left edge and popupWidth wide when one is given.
 * Without a view it is centred.
 */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    /** Moves the content down from the view's bottom edge (negative values overlap it). */
    protected int attachOffsetY() {
        return 0;
    }

    @Override
    protected FrameLayout.LayoutParams contentParams() {
        View anchor = popupInfo.atView;
        int width = popupInfo.popupWidth > 0 ? popupInfo.popupWidth : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (anchor == null) {
            return new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        lp.leftMargin = at[0];
        lp.topMargin = at[1] + anchor.getHeight() + attachOffsetY();
        return lp;
    }
}
