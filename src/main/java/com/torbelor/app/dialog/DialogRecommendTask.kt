/*
 * Presents one recommended task from TaskInfo: its icon loaded through Glide, the app name, the
 * task name, the reward, and difficulty or reward badges. The close and accept buttons each report
 * a behaviour code through Net, log a matching event to Firebase Analytics and the Facebook
 * logger, dismiss, and then call cancel() or onAccept() on the listener. With a null info, the
 * text views fall back to null values, and the reward shows as "null".
 */
package com.torbelor.app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.torbelor.app.R
import com.torbelor.app.api.Net
import com.torbelor.app.bean.TaskInfo
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

@SuppressLint("ViewConstructor")
class DialogRecommendTask(
    context: Context,
    val info: TaskInfo?
) : CenterPopupView(context) {
    private var listener: TaskClickListener? = null

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.imgClose).setOnClickListener {
            // Close and accept send different codes, 51 here and 52 below, along with the distinct
            // event names.
            Net.behavior(51)
            FirebaseAnalytics.getInstance(context).logEvent("RecommendClose", Bundle())
            AppEventsLogger.newLogger(context).logEvent("RecommendClose")
            // The dismiss comes before the listener call, so the callback runs while the popup is
            // already closing.
            dismiss()
            listener?.cancel()
        }

        findViewById<View>(R.id.tvNext).setOnClickListener {
            Net.behavior(52)
            FirebaseAnalytics.getInstance(context).logEvent("RecommendClick", Bundle())
            AppEventsLogger.newLogger(context).logEvent("RecommendClick")
            dismiss()
            listener?.onAccept()
        }

        Glide.with(context).load(info?.icon).into(findViewById<View>(R.id.img_task_content) as ImageView)
        val tvTaskInfoTv = findViewById<View>(R.id.tv_task_info) as TextView
        tvTaskInfoTv.text = info?.app_name
        val tvTaskMsg  = findViewById<View>(R.id.taskMsg) as TextView
        tvTaskMsg.text = info?.name

        val tvValue  = findViewById<View>(R.id.tv_value) as TextView
        // Any?.toString() turns a missing reward into the text "null", and the same string is fed
        // into the button text below.
        tvValue.text = info?.reward.toString()

        val tvBc  = (findViewById<View>(R.id.tvNext) as TextView)
        // The reward string is inserted into the earn-coins template, replacing the button's
        // layout text.
        val content = String.format(context.getString(R.string.earn_1_s_coins_now), info?.reward.toString())
        tvBc.text = content

        val labEasy = findViewById<View>(R.id.tvEasy)
        val labHard = findViewById<View>(R.id.tvHard)
        val labMedium = findViewById<View>(R.id.tvMedium)
        val labReward = findViewById<View>(R.id.tvHighReward)

        // Each badge checks task_label_res on its own, so several can show at once. A null info or
        // null labels makes the safe call yield null, which is not true, so all badges are hidden.
        if(info?.task_label_res?.contains("Easy") == true){
            labEasy.isVisible = true
        }else{
            labEasy.isVisible = false
        }

        if(info?.task_label_res?.contains("Hard") == true){
            labHard.isVisible = true
        }else{
            labHard.isVisible = false
        }

        if(info?.task_label_res?.contains("Medium") == true){
            labMedium.isVisible = true
        }else{
            labMedium.isVisible = false
        }

        // This badge's key is "High_reward", and the check is case-sensitive.
        if(info?.task_label_res?.contains("High_reward") == true){
            labReward.isVisible = true
        }else{
            labReward.isVisible = false
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_recommend_task
    }

    override fun getMaxWidth(): Int {
        // Width is 93% of h_2.asConfirm(context). For example, 1080 gives 1004.
        return (XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }

    /**
     * Both callbacks run after dismiss(): onAccept from the accept button and cancel from the
     * close icon.
     */
    interface TaskClickListener {
        fun onAccept()
        fun cancel()
    }

    fun setOnViewClickClickListener(onViewClickClickListener: TaskClickListener?) {
        this.listener = onViewClickClickListener
    }

}
