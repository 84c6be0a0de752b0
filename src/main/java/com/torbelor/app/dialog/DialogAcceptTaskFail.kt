/*
 * Shows a centered failure popup whose text can be replaced by msg. The close icon only dismisses.
 * The Next button dismisses and then calls the optional NextListener given through
 * setOnViewClickClickListener. clickNext reads the listener at tap time, so it must be set before
 * the user can press Next.
 */
package com.torbelor.app.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView

class DialogAcceptTaskFail(context: Context, val msg: String?) : CenterPopupView(context) {

    private var listener: NextListener? = null

    fun clickClose(v: View) {
        dismiss()
    }

    /**
     * The listener runs after dismiss() and may be null, in which case Next only calls dismiss().
     */
    fun clickNext(v: View) {
        dismiss()
        listener?.next()
    }

    override fun E() {
        super.E()

        // A null or empty msg keeps whatever text the layout already gives tv_mark.
        if (!TextUtils.isEmpty(msg)) {
            findViewById<TextView>(R.id.tv_mark).text = msg
        }


        findViewById<View>(R.id.ivClose).setOnClickListener { clickClose(it) }
        findViewById<View>(R.id.tvNext).setOnClickListener { clickNext(it) }
    }

    fun setOnViewClickClickListener(onViewClickClickListener: NextListener?) {
        listener = onViewClickClickListener
    }

    /**
     * Being a fun interface, it lets a Kotlin lambda be passed straight to
     * setOnViewClickClickListener.
     */
    fun interface NextListener {
        fun next()
    }

    override fun getMaxWidth(): Int {
        // 93% of h_2.asConfirm(context), truncated: 1080 gives 1004.
        return (com.lxj.xpopup.util.XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_task_accept_fail
    }
}
