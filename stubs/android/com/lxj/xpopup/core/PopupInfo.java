package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the settings that
 * {@link com.lxj.xpopup.XPopup.Builder} collects and a popup reads when it is shown.
 */
public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    public boolean isDestroyOnDismiss;
    /** Touches outside the content reach the screen below. */
    public boolean isTouchThrough;
    /** The popup takes the focus when shown, so the Back key reaches it. */
    public boolean isRequestFocus = true;
    /** Fades the popup in. */
    public boolean animated;
    /** Centres the content whatever the kind of popup. */
    public boolean isCenter;
    /** A bottom popup follows the finger and closes when dragged down far enough. */
    public boolean enableDrag;
    /** The buttons of a confirm popup close it after running their listener. */
    public boolean autoDismiss = true;
    public View atView;
    public int popupWidth;
    public PopupPosition popupPosition;
}
