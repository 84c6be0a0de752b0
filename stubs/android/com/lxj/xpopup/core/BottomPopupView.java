package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup whose content spans
 * the bottom of the screen. With enableDrag the content follows the finger downwards and closes
 * when let go past a third of its height.
 */
public class BottomPopupView extends BasePopupView {
    private float xpDownY;
    private boolean xpDragging;
    private boolean xpDownOnContent;

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return xpTrack(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        FrameLayout content = getContentHolder();
        if (!xpTrack(event) || content == null) return super.onTouchEvent(event);
        float dy = Math.max(0f, event.getY() - xpDownY);
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            content.setTranslationY(dy);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            xpDragging = false;
            content.setTranslationY(0f);
            if (dy > content.getHeight() / 3f) dismiss();
        }
        return true;
    }

    /** True once a touch that began on the content has moved down far enough to drag it. */
    private boolean xpTrack(MotionEvent event) {
        FrameLayout content = getContentHolder();
        if (!popupInfo.enableDrag || content == null) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            xpDownY = event.getY();
            xpDownOnContent = event.getY() >= content.getTop();
            xpDragging = false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && xpDownOnContent && event.getY() - xpDownY > 24) {
            xpDragging = true;
        }
        return xpDragging;
    }
}
