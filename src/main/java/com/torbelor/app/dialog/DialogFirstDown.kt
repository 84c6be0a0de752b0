/*
 * Shows a centered popup that uses the dialog_normal layout to show a title, an optional message
 * and a button with caller-supplied text. The close icon and the next button each dismiss the
 * popup and report a behavior code through Net. Each also logs a named event to Firebase Analytics
 * and to the Facebook app events logger. Only the next button calls the optional OnNextListener.
 */
package com.torbelor.app.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.torbelor.app.R
import com.torbelor.app.api.Net
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import popup.AlertDialogs

class DialogFirstDown(
    context: Context,
    val install: Boolean,
    val title: String?,
    val content: String?,
    val btnText:String
) : CenterPopupView(context) {
    private var listener: OnNextListener? = null
    fun setOnViewClickClickListener(onViewClickClickListener: OnNextListener?) {
        this.listener = onViewClickClickListener
    }

    public override fun onCreate() {
        super.onCreate()
        // A null or empty message hides the message view instead of showing it blank.
        if (!TextUtils.isEmpty(content)) {
            findViewById<TextView>(R.id.tv_mark).text = content
        } else {
            findViewById<TextView>(R.id.tv_mark).visibility = GONE
        }
        findViewById<TextView>(R.id.tv_title).text = title

        // The close path reports behavior 41 and logs "FirstDownDialogClose".
        findViewById<View>(R.id.ivClose).setOnClickListener {
            dismiss()
            Net.behavior(41)
            val firebaseAnalytics =
                FirebaseAnalytics.getInstance(context)
            firebaseAnalytics.logEvent("FirstDownDialogClose", Bundle())
            val logger = AppEventsLogger.newLogger(context)
            logger.logEvent("FirstDownDialogClose")
        }

        findViewById<View>(R.id.tvNext).setOnClickListener {
            dismiss()
            // The listener is called after dismiss and may be null; then this call is skipped and
            // only the reporting below runs.
            listener?.next()
            // The next path reports behavior 42 and logs "FirstDownDialogOK".
            Net.behavior(42)
            val firebaseAnalytics =
                FirebaseAnalytics.getInstance(context)
            firebaseAnalytics.logEvent("FirstDownDialogOK", Bundle())
            val logger = AppEventsLogger.newLogger(context)
            logger.logEvent("FirstDownDialogOK")
        }
        findViewById<TextView>(R.id.tvNext).text = btnText

    }

    /**
     * Shows the dialog that is passed in, which need not be this instance; back press and touching
     * outside both dismiss it.
     */
    fun showDialog(dialog: DialogFirstDown) {
        val builder = AlertDialogs.PopupBuilder(context)
        builder.dismissOnBackPressed(true)
        builder.dismissOnTouchOutside(true)
        builder.asCustom(dialog).show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_normal
    }

    /**
     * The width is capped at 93% of the app width, for example 1080 gives 1004.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }

    interface OnNextListener {
        fun next()
    }

    companion object {
        fun show(
            activity: Activity,
            install: Boolean,
            title: String,
            msg: String,
            btnText:String
        ) {
            // Dialogs made here never get a listener, so the next button only dismisses the popup
            // and does its reporting.
            val dialog = DialogFirstDown(activity, install,title, msg,btnText)
            val builder = AlertDialogs.PopupBuilder(activity)
            builder.dismissOnBackPressed(true)
            builder.dismissOnTouchOutside(true)
            builder.asCustom(dialog).show()
        }

    }
}
