/*
 * Shows a centered XPopup with a close image and a bottom area that leads to the lottery screen.
 * onShow and onDismiss keep MainActivity's dialog-showing flag in step with the popup, so the flag
 * is true only between those two callbacks. A lottery tap dismisses first and then posts a
 * RouteEvent for "/lottery" on the default EventBus, leaving navigation to whichever subscriber
 * handles it.
 */
package com.torbelor.app.dialog

import android.content.Context
import android.view.View
import com.torbelor.app.MainActivity
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import event.RouteEvent
import org.greenrobot.eventbus.EventBus

class DialogInviteAct(context: Context) : CenterPopupView(context) {

    private var nextListener: NextCallback? = null

    override fun onCreate() {
        super.onCreate()
        // Listeners are attached after super.onCreate so the views of dialog_invite_act can be
        // found by id.
        findViewById<View>(R.id.imgClose).setOnClickListener(::onCloseClick)
        findViewById<View>(R.id.bottomClickView).setOnClickListener(::onLotteryClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onLotteryClick(view: View) {
        dismiss()
        EventBus.getDefault().post(RouteEvent("/lottery"))
    }

    override fun onShow() {
        super.onShow()
        MainActivity.setDialogShowing(true)
    }

    override fun onDismiss() {
        super.onDismiss()
        MainActivity.setDialogShowing(false)
    }

    override fun getMaxWidth(): Int {
        // toInt truncates toward zero, so a value of 1080 from XPopupUtils.getAppWidth gives 1069 (1069.2).
        return (XPopupUtils.getAppWidth(context) * 0.99f).toInt()
    }

    fun setOnViewClickClickListener(onViewClickClickListener: NextCallback?) {
        nextListener = onViewClickClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_invite_act
    }

    interface NextCallback {
        fun next()
    }
}
