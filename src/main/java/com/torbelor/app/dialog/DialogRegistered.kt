/*
 * Shows a message in the login-failed layout, with the close icon hidden, so confirming is the
 * only button path. Confirm dismisses the popup and then calls onConfirm with an empty openId.
 */
package com.torbelor.app.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class DialogRegistered(
    context: Context, val msg: String?
) : CenterPopupView(context) {
    private var listener: RegisterListener? = null

    override fun onCreate() {
        super.onCreate()
        // A null or empty msg leaves the layout's own text in place.
        if (!TextUtils.isEmpty(msg)) findViewById<TextView>(R.id.tv_mark).text = msg
        // This handler calls onCancel without dismissing, but the icon is hidden right after, so
        // it cannot be tapped while the icon stays GONE.
        findViewById<View>(R.id.ivClose).setOnClickListener {
            listener?.let {
                it.onCancel()
            }
        }
        findViewById<View>(R.id.ivClose).visibility = View.GONE
        findViewById<View>(R.id.tvNext).setOnClickListener {
            dismiss()
            // The listener gets an empty openId, after the dismiss.
            listener?.let { it.onConfirm("") }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_login_failed
    }

    override fun getMaxWidth(): Int {
        // The width is 94% of the app width, truncated. For example, 1080 × 0.94 = 1015.2, which
        // gives 1015.
        return (XPopupUtils.getAppWidth(context) * 0.94f).toInt()
    }

    interface RegisterListener {
        fun onConfirm(openId: String?)
        fun onCancel()
    }

    fun setOnViewClickClickListener(onViewClickClickListener: RegisterListener) {
        listener = onViewClickClickListener
    }
}
