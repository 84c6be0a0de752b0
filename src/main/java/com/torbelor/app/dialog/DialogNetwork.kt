/*
 * Keeps one network popup in the companion and shows it on demand for three seconds. show() only
 * builds the popup through XPopup.Builder and stores it. autoDismiss() displays the stored popup
 * and schedules its dismissal, and it does nothing when no popup is stored or the popup is already
 * visible. show() must therefore run before autoDismiss(), and each call to show() replaces the
 * stored popup.
 */
package com.torbelor.app.dialog

import android.content.Context
import com.torbelor.app.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup

class DialogNetwork(
    context: Context
) : CenterPopupView(context) {

    companion object {
        private var popupView: BasePopupView? = null
        fun show(context: Context) {
            popupView = XPopup.Builder(context)
                .hasShadowBg(false)
                ?.isTouchThrough(true)
                ?.dismissOnTouchOutside(true)
                ?.asCustom(DialogNetwork(context))
        }

        // Shows the popup if it is not showing and dismisses it after 3 seconds
        fun autoDismiss() {
            if (popupView == null) {
                return
            }
            if (popupView?.isShow() == true) {
                return
            }
            popupView?.show()?.delayDismiss(3000)
        }
    }

    override fun getMaxWidth(): Int {
        return (com.lxj.xpopup.util.XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_network
    }


}
