package com.torbelor.app.dialog

import android.content.Context
import android.widget.TextView
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView

class DialogNetworkError(
    context: Context
) : CenterPopupView(context) {

    interface ErrorClickListener {
        fun onClick()
    }

    private var clickListener: ErrorClickListener? = null

    override fun E() {
        super.E()
        // The button only forwards to the listener. This dialog never calls dismiss() itself, so closing
        // it is up to the listener.
        findViewById<TextView>(R.id.tvNext).setOnClickListener {
            clickListener?.onClick()
        }
    }

    override fun getMaxWidth(): Int {
        return (com.lxj.xpopup.util.XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }

    /**
     * Passing null clears the listener and makes the button do nothing.
     */
    fun setOnViewClickClickListener(onViewClickClickListener: ErrorClickListener?) {
        clickListener = onViewClickClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_network_error
    }
}
