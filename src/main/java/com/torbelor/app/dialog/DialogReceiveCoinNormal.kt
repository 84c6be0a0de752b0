/*
 * Shows a titled reward popup with an optional note and a coin string, and reports to a single
 * NextListener. The buttons call next() but do not close the dialog, so the listener or a back
 * press must dismiss it. When the dialog closes, onDismiss calls next() only if no button already
 * did, then clears the marker for the next showing. The companion show() builds it with back-press
 * dismissal on and outside-touch dismissal off.
 */
package com.torbelor.app.dialog

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.XPopup

class DialogReceiveCoinNormal(
    context: Context,
    var title: String?,
    var content: String?,
    var coins: String
) : CenterPopupView(context) {
    private var listener: NextListener? = null
    /**
     * Records that a button already delivered next(), so onDismiss does not deliver it a second
     * time.
     */
    private var nextNotified = false
    override fun onCreate() {
        super.onCreate()
        // A null or empty note hides the note row entirely instead of showing a blank line.
        if (!TextUtils.isEmpty(content)) {
            findViewById<TextView>(R.id.tv_mark).text = content
        } else {
            findViewById<TextView>(R.id.tv_mark).visibility = GONE
        }
        findViewById<TextView>(R.id.tv_title).text = title
        // Neither button dismisses. With the listener unset, a tap only sets nextNotified and the
        // dialog stays open.
        findViewById<View>(R.id.ivClose).setOnClickListener {
            nextNotified = true
            listener?.let { it.next() }
        }
        findViewById<View>(R.id.tvNext).setOnClickListener {
            nextNotified = true
            listener?.let { it.next() }
        }

        findViewById<TextView>(R.id.tvCoin).text = coins

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_receiver_coin_normal
    }

    override fun getMaxWidth(): Int {
        // Width is 93% of h_2.asConfirm(context). For example, 1080 gives 1004.
        return (XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }

    override fun onDismiss() {
        super.onDismiss()
        // A dismissal calls next() unless a button already did, so the listener hears about it
        // once however the dialog closes.
        if (!nextNotified) {
            listener?.let {
                it.next()
            }
        }
        // Cleared after every dismissal, so a later showing of the same instance starts with
        // next() undelivered.
        nextNotified = false
    }

    fun interface NextListener {
        fun next()
    }

    fun setOnViewClickClickListener(onViewClickClickListener: NextListener?) {
        this.listener = onViewClickClickListener
    }

    /**
     * Only works after onCreate has inflated the views. It does not change the note row's
     * visibility, so a row hidden at creation stays hidden even when content is supplied.
     */
    fun updateContent(title: String, content: String?, coins: String){
        findViewById<TextView>(R.id.tv_mark).text = content
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tvCoin).text = coins
    }


    companion object{
        /**
         * Returns the dialog after showing it, so the caller attaches the listener afterwards.
         * That is early enough, because the listener is read only at click or dismiss time.
         */
        fun show(
            activity: Activity,
            title: String,
            msg: String,
            coins:String
        ):DialogReceiveCoinNormal{
            val dialog = DialogReceiveCoinNormal(activity,title,msg,coins)
            val builder = XPopup.Builder(activity)
            builder.dismissOnBackPressed(true)
            builder.dismissOnTouchOutside(false)
            builder.asCustom(dialog).show()
            return dialog
        }
    }

    /**
     * Shows the given instance with the same back-press and outside-touch settings, built from
     * this dialog's context rather than an Activity.
     */
    fun showDialog(dialogReceiveCoinNormal: DialogReceiveCoinNormal){
        val builder = XPopup.Builder(context)
        builder.dismissOnBackPressed(true)
        builder.dismissOnTouchOutside(false)
        builder.asCustom(dialogReceiveCoinNormal).show()
    }
}
