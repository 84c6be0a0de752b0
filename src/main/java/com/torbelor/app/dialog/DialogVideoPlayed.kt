/*
 * Shows a centered popup saying a video reward was credited, with the amount from the current user
 * info highlighted in the message. show stores the listener on the dialog before displaying it,
 * and tapping the close button dismisses the popup, notifies that listener and logs an analytics
 * event.
 */
package com.torbelor.app.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.torbelor.app.R
import com.torbelor.app.base.EEApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import popup.AlertDialogs

@SuppressLint("ViewConstructor")
class DialogVideoPlayed(val activity: Activity) : CenterPopupView(activity) {
    private var listener:VideoPlayedListener?=null

    override fun onCreate() {
        super.onCreate()
        // When getUserInfo returns null, the hint keeps whatever text the layout gives it.
        EEApp.getUserInfo()?.let {
            val str =  it.video_reward.toString()
            val tvRewardHint =  findViewById<TextView>(R.id.tvRewardHint)
            val  content = SpannableString( str+" "+activity.getString(R.string.coins_have_been_added_to_your_account))
            // The span covers only the first str.length characters, so only the number is colored:
            // a reward of 50 gives str "50" and colors indices 0 to 2 of "50 " plus the message.
            content.setSpan(
                ForegroundColorSpan(activity.resources.getColor(R.color.FE662B)),
                0,
                str.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            tvRewardHint.text = content
        }
        // The listener is only called here, so closing the popup by touching outside never reaches
        // onConfirm.
        findViewById<TextView>(R.id.tvClose).setOnClickListener {
            dismiss()
            listener?.onConfirm()
            val  mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
            mFirebaseAnalytics.logEvent("VideoPlayedReward",Bundle())
        }
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(activity) * .93f).toInt()
    }

    fun setOnViewClickClickListener(onViewClickClickListener: VideoPlayedListener?) {
        listener = onViewClickClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_video_played
    }


    interface VideoPlayedListener {
        fun onConfirm()
    }

    companion object {

        fun show(context: Activity, dialog: DialogVideoPlayed, call:VideoPlayedListener?) {
            dialog.setOnViewClickClickListener(call)
            // A back press cannot close the popup, but an outside touch can.
            AlertDialogs.PopupBuilder(context).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(dialog).show()

        }
    }
}
