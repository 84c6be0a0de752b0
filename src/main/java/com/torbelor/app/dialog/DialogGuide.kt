/*
 * Shows a centered reward prompt whose next-button text carries the reward amount, and reports the
 * user's choice through a GuideListener. Close and cancel call cancel(). The next button and the
 * top layout call next() and clear the companion showGuide flag. F() posts a GuideDismissEvent
 * only while showGuide is true, and H() turns AppSwitch.enabled off and marks shown.
 */
package com.torbelor.app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import event.GuideDismissEvent
import eventbus.EventBus
import app.dialog.AppSwitch

class DialogGuide(context: Context, val reward: Int) : CenterPopupView(context) {
    private var listener: GuideListener? = null

    private fun onCloseClick(view: View){
        dismiss()
        // dismiss() is called before the listener, so cancel() runs after the popup has been asked
        // to close.
        listener?.cancel()
    }

    private fun onNextClick(view: View){
        dismiss()
        listener?.next()
        // showGuide is cleared after dismiss() and next() return. As a companion flag it then stays
        // false for every later DialogGuide in the process.
        showGuide = false
    }

    /**
     * Tapping the top layout acts exactly like the next button.
     */
    private fun onTopLayoutClick(view: View){
        dismiss()
        listener?.next()
        showGuide = false
    }

    private fun onCancelClick(view: View){
        dismiss()
        listener?.cancel()
    }

    override fun E() {
        super.E()
        findViewById<View>(R.id.imgClose).setOnClickListener{this.onCloseClick(it)}
        findViewById<View>(R.id.tvNext).setOnClickListener{this.onNextClick(it)}
        findViewById<View>(R.id.llTop).setOnClickListener{this.onTopLayoutClick(it)}
        findViewById<View>(R.id.tvCancel).setOnClickListener{this.onCancelClick(it)}
        // The string resource is used as a format pattern. A reward of 5 puts 5 into its
        // placeholder.
        findViewById<TextView>(R.id.tvNext).text = context.getString(R.string.ok_show_me_and_get_1_d_coins).format(reward)

    }

    override fun F() {
        super.F()
        if (showGuide) {
            EventBus.getDefault().post(GuideDismissEvent())
        }
        shown = false
    }

    override fun H() {
        super.H()
        AppSwitch.enabled = false
        shown = true
    }

    override fun getMaxWidth(): Int {
        // This is 0.93 of h_2.asConfirm(context), truncated. For example, 1080 gives 1004.
        return (XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }

    fun setOnViewClickClickListener(onViewClickClickListener: GuideListener?) {
        listener = onViewClickClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_guide
    }


    interface GuideListener {
        fun next()
        fun cancel()
    }

    companion object {
        /**
         * Shared by all instances. It is true from H() until F() of whichever DialogGuide ran
         * last.
         */
        var shown = false
        /**
         * Starts true for the process and is only ever set to false here, by a next action.
         */
        var showGuide = true
    }
}
