/*
 * Shows a centered popup with a close button and a complete button. Both buttons dismiss the
 * popup. Only the complete button then calls the OnTimeUpListener passed to the constructor.
 */
package com.torbelor.app.dialog

import android.content.Context
import android.view.View
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class DialogTimeNotUp(context: Context, mListener: OnTimeUpListener?) :
    CenterPopupView(context) {

    /**
     * The listener is fixed at construction, since no setter exists, and it may be null.
     */
    private var listener: OnTimeUpListener? = mListener

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_time_not_up
    }

    override fun getMaxWidth(): Int {
        // 93% of XPopupUtils.getAppWidth, truncated: 1080 gives 1004.
        return (XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        // 关闭
        findViewById<View>(R.id.dialog_time_not_up_close).setOnClickListener { v: View ->
            this.onCloseClick(
                v
            )
        }

        // 去完成
        findViewById<View>(R.id.dialog_time_not_up_to_complete).setOnClickListener { v: View ->
            this.onCompleteClick(
                v
            )
        }
    }

    private fun onCloseClick(v: View?) {
        dismiss()
    }

    private fun onCompleteClick(v: View?) {
        // The popup is dismissed before the callback runs. With a null listener, the button only
        // closes the popup.
        dismiss()
        if (listener != null) {
            listener!!.onTimeUp()
        }
    }

    interface OnTimeUpListener {
        fun onTimeUp()
    }
}
