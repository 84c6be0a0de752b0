package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the cancel button's action. */
public interface OnCancelListener {
    void onCancel();
}
