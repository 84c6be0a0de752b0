/*
 * Shows a centered popup with the video reward taken from EEApp.getUserInfo. It offers two
 * choices. Each choice sends a code through Net.behavior, logs a matching Firebase event,
 * dismisses, and then calls onConfirm or onCancel. The image view leads to the confirm path (120)
 * and the text view leads to the cancel path (121). The companion show attaches the listener
 * first. It blocks back-press dismissal but allows outside touch, and an outside-touch dismissal
 * goes through neither handler, so neither callback runs and no event is logged.
 */
package com.torbelor.app.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.torbelor.app.R
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import popup.AlertDialogs.PopupBuilder

class DialogVideoClose(context: Activity) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_video_close
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(this.context) * 0.93f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // With no user info, tvReward keeps its layout text.
        EEApp.getUserInfo()?.let {
            findViewById<TextView>(R.id.tvReward).text = it.video_reward.toString()
        }
        findViewById<View>(R.id.imgClose).setOnClickListener {
            onConfirmClick(it)
        }
        findViewById<TextView>(R.id.tvClose).setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onConfirmClick(v: View?) {
        Net.behavior(120)
        // The event is logged with an empty Bundle, so it carries only its name.
        FirebaseAnalytics.getInstance(context)
            .logEvent("Money120", Bundle())
        dismiss()
        // The callback runs after dismiss has been requested.
        listener?.onConfirm()
    }

    private fun onCloseClick(v: View?) {
        Net.behavior(121)
        FirebaseAnalytics.getInstance(context)
            .logEvent("Money121", Bundle())
        dismiss()
        listener?.onCancel()
    }

    private var listener: OnVideoCloseListener? = null

    fun setOnViewClickClickListener(onViewClickClickListener: OnVideoCloseListener?) {
        listener = onViewClickClickListener
    }

    interface OnVideoCloseListener {
        fun onConfirm()

        fun onCancel()
    }

    companion object {
        /**
         * The listener is set before the popup is shown, so a tap can never reach a missing
         * callback set later.
         */
        fun show(context: Activity, dialog: DialogVideoClose, call: OnVideoCloseListener?) {
            dialog.setOnViewClickClickListener(call)
            PopupBuilder(context).dismissOnBackPressed(false).dismissOnTouchOutside(true)
                .asCustom(dialog)
                .show()
        }
    }

}
