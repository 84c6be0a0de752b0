/*
 * Shows a centered popup that tells the user they are short of coins, with `count` put into the
 * hint text, and offers three ways out: close, go to an offer, or invite a friend. Each click
 * handler sends a behavior code through `Net`, logs a named event to Firebase Analytics and to the
 * Facebook app events logger, and dismisses the popup. The offer and invite paths then post a
 * `DrawEvent` (1 or 4) on the default EventBus for subscribers to act on. The close path calls
 * `cancel` on the optional listener instead. This class itself never calls the listener's
 * `onConfirm`.
 */
package com.torbelor.app.dialog

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.torbelor.app.R
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import event.DrawEvent
import org.greenrobot.eventbus.EventBus

class DialogCoinsShort(
    context: Context,
    val count: Int
) :
    CenterPopupView(context) {

    private var listener: OnViewClickListener? = null

    override fun E() {
        super.E()
        findViewById<View>(R.id.imgClose).setOnClickListener(::onCloseClick)
        val tvActHint = findViewById<TextView>(R.id.tvActHint)
        // `String.format` puts `count` into the string resource, so that resource must hold
        // exactly one integer placeholder or formatting fails at runtime.
        tvActHint.text = String.format(context.getString(R.string.you_do_not_have), count)
        findViewById<TextView>(R.id.tvDoOffer).setOnClickListener(::onOfferClick)
        val tvInviteFriends = findViewById<TextView>(R.id.tvInviteFriend)
        // Assigning the flags replaces every other paint flag, including anti-aliasing, which is
        // why the next line turns anti-aliasing back on.
        tvInviteFriends.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tvInviteFriends.paint.isAntiAlias = true
        tvInviteFriends.setOnClickListener(::onInviteClick)
    }

    private fun onCloseClick(v: View) {
        Net.behavior(53)
        FirebaseAnalytics.getInstance(context).logEvent("CoinsShortClose", Bundle())
        AppEventsLogger.newLogger(context).logEvent("CoinsShortClose")

        // The popup is dismissed first and the listener is told afterwards; with no listener set,
        // closing only dismisses.
        dismiss()
        listener?.cancel()
    }

    private fun onOfferClick(v: View) {
        Net.behavior(54)
        // Both loggers get the application context from `EEApp.requireApp()` here, while the other
        // handlers use the popup's own context.
        FirebaseAnalytics.getInstance(EEApp.requireApp()).logEvent("CoinsShort2Offer", Bundle())
        AppEventsLogger.newLogger(EEApp.requireApp()).logEvent("CoinsShort2Offer")
        dismiss()
        // After dismissing, this handler does nothing else itself; any navigation depends on a
        // subscriber to `DrawEvent` with value 1.
        EventBus.getDefault().post(DrawEvent(1))
    }

    private fun onInviteClick(v: View) {
        Net.behavior(55)
        FirebaseAnalytics.getInstance(context).logEvent("CoinsShort2Invite", Bundle())
        AppEventsLogger.newLogger(context).logEvent("CoinsShort2Invite")
        dismiss()
        EventBus.getDefault().post(DrawEvent(4))
    }

    /**
     * Caps the width at 93% of h_2.asConfirm(context), e.g. 1080 gives 1004 (truncated).
     */
    override fun getMaxWidth(): Int {
        val w = XPopupUtils.getAppWidth(context).toFloat()
        return (w * 0.93f).toInt()
    }

    /**
     * Replaces any earlier listener; passing null means closing no longer notifies anyone.
     */
    fun setOnViewClickClickListener(onViewClickClickListener: OnViewClickListener?) {
        listener = onViewClickClickListener
    }

    interface OnViewClickListener {
        fun onConfirm()
        fun cancel()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_coin_short
}
