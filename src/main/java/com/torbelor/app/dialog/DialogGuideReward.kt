/*
 * Shows a centered reward popup with a close icon and a next button, and reports only the next
 * choice through a RewardListener. Closing just dismisses. Next dismisses and then calls next() on
 * the listener, if one was set.
 */
package com.torbelor.app.dialog

import android.content.Context
import android.view.View
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class DialogGuideReward(context: Context, val reward: Int) : CenterPopupView(context) {

    private var listener: RewardListener? = null

    private fun onCloseClick(view: View){
        dismiss()
    }

    private fun onNextClick(view: View){
        dismiss()
        listener?.next()
    }

    override fun E() {
        super.E()
        findViewById<View>(R.id.imgClose).setOnClickListener{this.onCloseClick(it)}
        findViewById<View>(R.id.tvNext).setOnClickListener{this.onNextClick(it)}

    }

    override fun getMaxWidth(): Int {
        // This is 0.93 of h_2.asConfirm(context), truncated toward zero. For example, 1080 gives 1004.
        return (XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }

    /**
     * Passing null removes the listener, after which the next button only dismisses.
     */
    fun setOnViewClickClickListener(onViewClickClickListener: RewardListener?) {
        listener = onViewClickClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_guide_reward
    }

    interface RewardListener {
        fun next()
    }
}
