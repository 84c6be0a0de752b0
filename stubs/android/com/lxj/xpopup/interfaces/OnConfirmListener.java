package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the confirm button's action. */
public interface OnConfirmListener {
    void onConfirm();
}
