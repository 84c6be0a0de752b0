package com.lxj.xpopup.enums;

/**
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: where an attached popup goes
 * relative to its view. The callers ask only for Bottom.
 */
public enum PopupPosition {
    Bottom
}
