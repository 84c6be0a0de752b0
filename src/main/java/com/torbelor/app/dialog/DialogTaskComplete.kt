/*
 * Shows a centered task-complete popup with close, next and share buttons. Each button dismisses
 * the popup and then calls the optional OnNextClickListener. Share also posts DrawEvent(4) on the
 * default EventBus. As with the other popups, show() sets ListenerHolder.state to 1 and onDismiss
 * sets it to 0. No builder is provided here, so the caller attaches and shows the popup itself.
 */
package com.torbelor.app.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import com.torbelor.app.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import event.DrawEvent
import app.ads.ListenerHolder
import org.greenrobot.eventbus.EventBus

@SuppressLint("ViewConstructor")
class DialogTaskComplete(context: Activity, val reward: Int) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_task_complete
    }

    override fun getMaxWidth(): Int {
        // 93% of XPopupUtils.getAppWidth, truncated: 1080 gives 1004.
        return (XPopupUtils.getAppWidth(this.context) * 0.93f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.imgClose).setOnClickListener {
            onCloseClick(it)
        }
        findViewById<View>(R.id.tvNext).setOnClickListener {
            onNextClick(it)
        }
        findViewById<View>(R.id.tvShare).setOnClickListener {
            onShareClick(it)
        }
    }

    private fun onCloseClick(v: View) {
        dismiss()
        // If no listener is set, the button only dismisses.
        listener?.next()
    }

    private fun onNextClick(v: View) {
        dismiss()
        listener?.next()
    }

    private fun onShareClick(v: View) {
        dismiss()
        listener?.next()
        // The event is posted after next() returns, so the listener's work runs first.
        EventBus.getDefault().post(DrawEvent(4))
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
        // Set before the popup is attached. onDismiss clears it back to 0.
        ListenerHolder.state = 1
        return super.show()
    }
}
