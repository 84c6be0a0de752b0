package com.torbelor.app.dialog.share

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.torbelor.app.R

/**
 * Tells that a withdrawal went through and how many coins wait for review. Confirm and the close
 * icon close it and report onConfirm and close; every way of closing it reports dismiss.
 */
class DialogWithdrawSuccess(context: Context, private val pendingCoins: Int) : CenterPopupView(context) {

    interface OnViewClickListener {
        fun onConfirm()
        fun close()
        fun dismiss()
    }

    private var listener: OnViewClickListener? = null

    fun setOnViewClickClickListener(listener: OnViewClickListener?) {
        this.listener = listener
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvContent).text = context.getString(R.string.pending_coin, pendingCoins)
        findViewById<View>(R.id.tvConfirm).setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
        findViewById<View>(R.id.imgClose).setOnClickListener {
            dismiss()
            listener?.close()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        listener?.dismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_withdraw_success

    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 0.92).toInt()
}
