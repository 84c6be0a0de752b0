/*
 * Shows a centered popup from dialog_proxy_flag with a close icon and a next button, and reports
 * the next choice through nextListener.
 */
package com.torbelor.app.dialog

import android.content.Context
import android.view.View
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * Offers two outcomes: ivClose runs dismiss() alone, and tvNext runs dismiss() and then the listener.
 */
class DialogProxyFlag(context: Context) : CenterPopupView(context) {
    private var nextListener: DialogProxyFlagNextListener? = null

    override fun E() {
        super.E()
        findViewById<View>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.tvNext).setOnClickListener {
            dismiss()
            // The listener is read at tap time, so it may be set after the popup is shown; with
            // none set, the tap only dismisses.
            nextListener?.next()
        }
    }

    /**
     * Truncated 93% of h_2.asConfirm(context).
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.93F).toInt()
    }

    fun setOnViewClickClickListener(onViewClickClickListener: DialogProxyFlagNextListener?) {
        nextListener = onViewClickClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_proxy_flag
    }

    /**
     * As a fun interface, the listener can be passed as a Kotlin lambda.
     */
    fun interface DialogProxyFlagNextListener {
        fun next()
    }
}
