/*
 * Shows a centered popup with a money string. Tapping the close icon or anywhere on the root view
 * posts DrawEvent(3) on the default EventBus, reports a code through Net.behavior and dismisses.
 * show() sets ListenerHolder.state to 1 before the popup appears, and onDismiss sets it back to 0,
 * so that shared flag follows this popup's visibility. The companion show turns off back-press and
 * outside-touch dismissal, so the user closes the popup through the two click handlers.
 */
package com.torbelor.app.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.torbelor.app.R
import com.torbelor.app.api.Net
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import event.DrawEvent
import popup.AlertDialogs.PopupBuilder
import app.ads.ListenerHolder
import org.greenrobot.eventbus.EventBus

class DialogSmallCashoutHint(context: Activity, val money: String) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_small_cashout_hint
    }

    override fun getMaxWidth(): Int {
        // Width is capped at 93% of XPopupUtils.getAppWidth, truncated toward zero: 1080 gives 1004.
        return (XPopupUtils.getAppWidth(this.context) * 0.93f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // The text is shown exactly as the caller passed it, with no formatting.
        findViewById<TextView>(R.id.tvMoney).text = money;
        findViewById<View>(R.id.imgClose).setOnClickListener {
            onCloseClick(it)
        }
        findViewById<View>(R.id.root).setOnClickListener {
            onRootClick(it)
        }

    }

    fun onCloseClick(view:View){
        // Both handlers post the same event and dismiss. The only difference is the behavior code:
        // 131 for the close icon and 130 for the root.
        EventBus.getDefault().post(DrawEvent(3))
        Net.behavior(131)
        dismiss()
    }

    fun onRootClick(view:View){
        EventBus.getDefault().post(DrawEvent(3))
        Net.behavior(130)
        dismiss()
    }

    private var listener: OnNextClickListener? = null

    fun setOnViewClickClickListener(onViewClickClickListener: OnNextClickListener?) {
        listener = onViewClickClickListener
    }

    interface OnNextClickListener {
        fun next()
    }

    override fun onDismiss() {
        super.onDismiss()
        ListenerHolder.state = 0
    }

    override fun show(): BasePopupView {
        // The flag is set before super.show() runs, so it is already 1 while the popup is being
        // attached.
        ListenerHolder.state = 1
        return super.show()
    }

    companion object {
        /**
         * The caller builds the dialog. This method only wraps it with back-press and
         * outside-touch dismissal both turned off.
         */
        fun show(context: Activity, dialog: DialogSmallCashoutHint) {
            PopupBuilder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show()

        }
    }
}
