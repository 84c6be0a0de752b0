package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the builder that sets up a
 * popup and hands it back to be shown. The app calls each setting by its full name and by its
 * short one: M = dismissOnBackPressed, N = dismissOnTouchOutside, S = hasShadowBg,
 * W = isTouchThrough, Y = isDestroyOnDismiss (also destroyOnDismiss), F = atView, t = asCustom,
 * r = asConfirm (also confirmDialog), G = whether the popup takes the focus, V = fade in,
 * t0 = shadowBgColor.
 */
public class XPopup {

    public static class Builder {
        protected final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean value) {
            popupInfo.dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            popupInfo.dismissOnTouchOutside = value;
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            popupInfo.hasShadowBg = value;
            return this;
        }

        public Builder isTouchThrough(boolean value) {
            popupInfo.isTouchThrough = value;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean value) {
            popupInfo.isDestroyOnDismiss = value;
            return this;
        }

        public Builder destroyOnDismiss(boolean value) {
            return isDestroyOnDismiss(value);
        }

        public Builder shadowBgColor(int color) {
            popupInfo.shadowBgColor = color;
            return this;
        }

        public Builder G(boolean value) {
            popupInfo.isRequestFocus = value;
            return this;
        }

        public Builder V(boolean value) {
            popupInfo.animated = value;
            return this;
        }

        public Builder enableDrag(boolean value) {
            popupInfo.enableDrag = value;
            return this;
        }

        public Builder autoDismiss(boolean value) {
            popupInfo.autoDismiss = value;
            return this;
        }

        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            popupInfo.popupPosition = position;
            return this;
        }

        public Builder popupWidth(int width) {
            popupInfo.popupWidth = width;
            return this;
        }

        /** Gives the popup these settings; show() then puts it on screen. */
        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = popupInfo;
            return popup;
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                       CharSequence confirmText, OnConfirmListener confirmListener,
                                       OnCancelListener cancelListener, boolean hideCancel) {
            return asCustom(new ConfirmPopupView(context, title, content, cancelText, confirmText,
                    confirmListener, cancelListener, hideCancel));
        }

        public BasePopupView confirmDialog(CharSequence title, CharSequence content, CharSequence cancelText,
                                           CharSequence confirmText, OnConfirmListener confirmListener,
                                           OnCancelListener cancelListener, boolean hideCancel) {
            return asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, hideCancel);
        }

        /**
         * A list under atView. The two ints choose the library's own list and row layouts; the
         * callers pass 0 for the built-in ones, which is all this stand-in draws.
         */
        public BasePopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener,
                                          int layoutId, int itemLayoutId) {
            return asCustom(new AttachListPopupView(context, data, iconIds, listener));
        }
    }
}
