/*
 * Centered popup that shows the reward string unchanged in tvRewardHint and closes from tvNext
 * after calling an optional RewardClickListener. The listener field is read only when the button
 * is clicked, so setOnViewClickClickListener works any time before the click. A later call
 * replaces the earlier listener.
 */
package com.torbelor.app.dialog

import android.content.Context
import android.widget.TextView
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView

class DialogNewUserTaskReward(
    context: Context,
    val reward: String
) : CenterPopupView(context) {

    interface RewardClickListener {
        fun onClick()
    }

    private var clickListener: RewardClickListener? = null

    override fun E() {
        super.E()
        findViewById<TextView>(R.id.tvNext).setOnClickListener {
            // The listener runs before dismiss(). Without a listener the button only calls dismiss().
            clickListener?.onClick()
            dismiss()
        }
        findViewById<TextView>(R.id.tvRewardHint).text = reward

    }

    override fun getMaxWidth(): Int {
        return (com.lxj.xpopup.util.XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }

    fun setOnViewClickClickListener(onViewClickClickListener: RewardClickListener) {
        clickListener = onViewClickClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_new_user_task_reward
    }
}
