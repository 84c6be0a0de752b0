/*
 * Shows a centered popup with an invite code field and passes every button press to an
 * InviteCodeCallback instead of acting itself. Both close controls only report onCancel and never
 * dismiss the popup, so the callback owner decides when it closes. Next passes the field's raw
 * text, untrimmed and possibly empty, to onSubmit.
 */
package com.torbelor.app.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class DialogInviteCode(context: Context) : CenterPopupView(context) {

    private var callback: InviteCodeCallback? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.ivClose).setOnClickListener(::onCloseIconClick)
        findViewById<View>(R.id.tvClose).setOnClickListener(::onCancelClick)
        val editText = findViewById<EditText>(R.id.etInviteCode)
        // The EditText is looked up once and captured by the lambda, so each tap reads whatever
        // text the field holds at that moment.
        findViewById<View>(R.id.tvNext).setOnClickListener { onNextClick(editText, it) }
    }

    private fun onCloseIconClick(view: View) {
        callback?.onCancel()
    }

    private fun onCancelClick(view: View) {
        callback?.onCancel()
    }

    private fun onNextClick(text: EditText, view: View) {
        callback?.onSubmit(text.text.toString())
    }

    override fun getMaxWidth(): Int {
        // A value of 1080 from XPopupUtils.getAppWidth gives 1015 (1015.2).
        return (XPopupUtils.getAppWidth(context) * 0.94f).toInt()
    }

    fun setOnViewClickClickListener(onViewClickClickListener: InviteCodeCallback?) {
        callback = onViewClickClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_invitecode
    }

    interface InviteCodeCallback {
        fun onSubmit(it: String?)
        fun onCancel()
    }
}
