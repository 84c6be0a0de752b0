/*
 * Shows a centered popup with an optional text line and two buttons, close and next. Both buttons
 * dismiss the popup, send a behavior code through `Net`, and log a named event to Firebase
 * Analytics and the Facebook logger. Next also calls the optional `OnNextListener`. It can be
 * shown in two ways: the companion `show` builds a fresh instance, and `showDialog` displays
 * whichever dialog it is passed. Both allow dismissal by the back button or an outside touch.
 * Those two ways of dismissing bypass the click handlers, so they log nothing.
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
import com.lxj.xpopup.XPopup

class DialogCommentHint(
    context: Context,
    val content: String?
) :
    CenterPopupView(context) {
    private var listener: OnNextListener? = null

    override fun E() {
        super.E()
        // `TextUtils.isEmpty` is true for both null and "", so in either case the text view is
        // hidden instead of showing a blank line.
        if (!TextUtils.isEmpty(content)) {
            findViewById<TextView>(R.id.tv_mark).text = content
        } else {
            findViewById<TextView>(R.id.tv_mark).visibility = View.GONE
        }
        findViewById<View>(R.id.ivClose).setOnClickListener(::onCloseClick)
        findViewById<View>(R.id.tvNext).setOnClickListener(::onNextClick)
    }

    interface OnNextListener {
        fun next()
    }

    private fun onCloseClick(v: View) {
        dismiss()
        Net.behavior(41)
        FirebaseAnalytics.getInstance(context).logEvent("FirstDownDialogClose", Bundle())
        AppEventsLogger.newLogger(context).logEvent("FirstDownDialogClose")
    }

    private fun onNextClick(v: View) {
        dismiss()
        // The listener runs after `dismiss()` and before the analytics calls; with no listener
        // set, only the dismissal and logging happen.
        listener?.next()
        Net.behavior(42)
        FirebaseAnalytics.getInstance(context).logEvent("FirstDownDialogOK", Bundle())
        AppEventsLogger.newLogger(context).logEvent("FirstDownDialogOK")
    }

    /**
     * The builder uses this instance's context, but the popup shown is the `dialog` argument,
     * which need not be this instance.
     */
    fun showDialog(dialog: DialogCommentHint) {
        val builder = XPopup.Builder(context)
        builder.dismissOnBackPressed(true)
        builder.dismissOnTouchOutside(true)
        builder.asCustom(dialog).show()
    }

    fun setOnViewClickClickListener(onViewClickClickListener: OnNextListener?) {
        listener = onViewClickClickListener
    }

    companion object {
        /**
         * `content` cannot be null here, but an empty string still hides the text line.
         */
        fun show(context: Activity, content: String) {
            val hint = DialogCommentHint(context, content)
            val builder = XPopup.Builder(context)
            builder.dismissOnBackPressed(true)
            builder.dismissOnTouchOutside(true)
            builder.asCustom(hint).show()
        }
    }

    override fun getMaxWidth(): Int {
        val w = XPopupUtils.getAppWidth(context).toFloat()
        return (w * 0.93f).toInt()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_conmment_hint
}
