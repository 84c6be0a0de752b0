/*
 * Shows a centered hint with an optional message and a next button. Next dismisses the popup and
 * then calls the OnNextClickListener. When type is 2, the close icon is hidden, so next is the
 * only button left.
 */
package com.torbelor.app.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class DialogUnFinishedTaskHint(context: Context, val msg: String?, val type: Int) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_unfinished_task_hint
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(this.context) * 0.93f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // A null or empty msg leaves the reward text from the layout unchanged.
        if (!TextUtils.isEmpty(msg)) {
            findViewById<TextView>(R.id.reward).setText(msg)
        }
        findViewById<View>(R.id.ivClose).setOnClickListener {
            onCloseClick(it)
        }
        // The click listener is still attached, but a GONE view cannot be tapped, so type 2
        // removes the close path.
        if (type == 2) {
            findViewById<View>(R.id.ivClose).visibility = View.GONE
        }
        findViewById<View>(R.id.tvNext).setOnClickListener {
            onNextClick(it)
        }
    }

    private fun onCloseClick(v: View?) {
        dismiss()
    }

    private fun onNextClick(v: View?) {
        dismiss()
        listener?.next()
    }

    /**
     * Set through the setter. While it is null, next only dismisses.
     */
    private var listener: OnNextClickListener? = null

    fun setOnViewClickClickListener(onViewClickClickListener: OnNextClickListener?) {
        listener = onViewClickClickListener
    }

    interface OnNextClickListener {
        fun next()
    }
}
