/*
 * Shows only the "+income" figure in the shared coin-reward layout, with its message line blanked.
 * Dismissing the dialog closes it and then tells an optional DismissListener, so a caller can
 * chain the next step after the popup goes away.
 */
package com.torbelor.app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.torbelor.app.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class DialogReceiveCoinNoMsg(
    context: Context,
    private val income: Int?
) : CenterPopupView(context) {
    var listener: DismissListener? = null

    override fun onCreate() {
        super.onCreate()
        val tvMsg = findViewById<TextView>(R.id.tv_msg)
        // Clears whatever text the shared layout carries in its message view.
        tvMsg.text = ""

        findViewById<View>(R.id.tvNext).setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.imgClose).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tvReward).text = "+$income"
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_receive_coin
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.92).toInt()
    }

    override fun show(): BasePopupView {
        return super.show()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun dismiss() {
        super.dismiss()
        // Invoked after the popup starts closing, once per dismiss() call, so each call notifies
        // the listener again.
        listener?.let {
            it.onDismiss()
        }

    }

    interface DismissListener {
        fun onDismiss()
    }

    /**
     * Replaces any earlier listener. The public listener property can also be set directly.
     */
    fun setOnDismissListener(listener: DismissListener) {
        this.listener = listener
    }
}
