/*
 * Shows a centered popup that announces the video reward from EEApp.getUserInfo, both as a number
 * and inside a formatted hint. Its single tvClose button is the play path. It sends code 118
 * through Net.behavior, logs a Firebase event, dismisses the popup, launches ActVideoPlayer with a
 * transition from the imgGuide view, and then calls onPlay. The companion show sets the listener
 * and turns off both back-press and outside-touch dismissal, so the user closes the popup through
 * that button.
 */
package com.torbelor.app.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.torbelor.app.R
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.ui.video.ActVideoPlayer
import com.google.firebase.analytics.FirebaseAnalytics
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import popup.AlertDialogs.PopupBuilder

class DialogVideoPlayHint(
    val activity: Activity,
    val imgGuide: ImageView
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_video_play_hint
    }

    override fun getMaxWidth(): Int {
        // Uses the activity field, which is the same object passed to the superclass as context.
        return (XPopupUtils.getAppWidth(activity) * 0.93f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        EEApp.getUserInfo()?.let {
            val data = it.video_reward.toString()
            findViewById<TextView>(R.id.tvRewardCount).text = data
            // The reward string fills the format argument, so a reward of 50 is inserted as "50".
            // Without user info, both text views keep their layout text.
            findViewById<TextView>(R.id.tvRewardHint).text =
                String.format(
                    activity.getString(R.string.you_can_earn_1_s_coins_by_watching_a_short_video_we_will_show_you_how_to_complete_one_of_our_offers),
                    data
                )
        }
        findViewById<TextView>(R.id.tvClose).setOnClickListener {
            onPlayClick(it)
        }
    }

    private fun onPlayClick(v: View?) {
        Net.behavior(118)
        // Logged with null parameters, so only the event name is recorded.
        FirebaseAnalytics.getInstance(activity).logEvent("Money118", null)
        dismiss()
        // The player is started before onPlay is called, so the listener runs after the launch
        // request.
        ActVideoPlayer.startWithTransition(activity, imgGuide)
        listener?.onPlay()
    }

    private var listener: OnVideoPlayListener? = null

    fun setOnViewClickClickListener(onViewClickClickListener: OnVideoPlayListener?) {
        listener = onViewClickClickListener
    }

    interface OnVideoPlayListener {
        fun onPlay()
    }

    companion object {
        /**
         * The listener is attached first, and the popup can then be closed only through the play
         * button.
         */
        fun show(context: Activity, dialog: DialogVideoPlayHint, call: OnVideoPlayListener?) {
            dialog.setOnViewClickClickListener(call)
            PopupBuilder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show()

        }
    }
}
