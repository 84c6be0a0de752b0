/*
 * Centered popup that places the reward string as given into tvRewardHint, using the
 * layout_new_user_task_reward_hint layout. Tapping tvNext calls the optional
 * RewardHintClickListener and then dismisses. Because the listener is looked up at click time,
 * setOnViewClickClickListener can be called any time before the click, and each call overwrites
 * the previous listener, so only one is kept.
 */
package com.torbelor.app.dialog

import android.content.Context
import android.widget.TextView
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView

class DialogNewUserTaskRewardHint(
    context: Context,
    val reward: String
) : CenterPopupView(context) {

    interface RewardHintClickListener {
        fun onClick()
    }

    private var clickListener: RewardHintClickListener? = null

    override fun E() {
        super.E()
        // The listener runs before dismiss(). Without a listener the button only calls dismiss().
        findViewById<TextView>(R.id.tvNext).setOnClickListener {
            clickListener?.onClick()
            dismiss()
        }
        findViewById<TextView>(R.id.tvRewardHint).text = reward

    }

    override fun getMaxWidth(): Int {
        return (com.lxj.xpopup.util.XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }

    fun setOnViewClickClickListener(onViewClickClickListener: RewardHintClickListener) {
        clickListener = onViewClickClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_new_user_task_reward_hint
    }
}
