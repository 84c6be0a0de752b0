/*
 * Centered hint naming appName inside the you_have_downloaded text. It has a close icon and a
 * confirm button; both dismiss the popup and report to the optional Listener. The listener is a
 * public var, so it can be assigned directly or through setOnClickListener.
 */
package com.torbelor.app.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * CPA 广告的提示弹窗
 */
class DialogCPAHint(context: Context, private val appName: String) : CenterPopupView(context) {

    var listener: Listener? = null

    interface Listener {
        fun close()
        fun onConfirm()
    }

    /**
     * dismiss() runs before close(), while clickConfirm notifies before dismiss(). Keep the two orders apart.
     */
    fun clickClose(v: View) {
        dismiss()
        // With no listener set, Close only dismisses.
        listener?.close()
    }

    fun clickConfirm(v: View) {
        // The listener may be null, and then Confirm only calls dismiss().
        listener?.onConfirm()
        dismiss()
    }

    override fun E() {
        super.E()


        findViewById<TextView>(R.id.textView19).let {
            // appName fills the template's only argument, so a template needing more would make
            // String.format throw.
            it.text = String.format(context.getString(R.string.you_have_downloaded), appName)
        }

        findViewById<ImageView>(R.id.imgClose).setOnClickListener { clickClose(it) }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener { clickConfirm(it) }
    }

    override fun F() {
        super.F()
    }

    override fun getMaxWidth(): Int {
        // 93% of the app width, truncated: 720 gives 669.
        return (com.lxj.xpopup.util.XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }

    fun setOnClickListener(lis: Listener?) {
        listener = lis
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cpa_hint
    }
}
