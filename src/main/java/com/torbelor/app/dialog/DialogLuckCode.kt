/*
 * Centered popup that puts an integer code into tvCode and closes from either tvNext or ivClose.
 * Its width is capped at 93 percent of the app width.
 */
package com.torbelor.app.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView

class DialogLuckCode(
    context: Context,
    val code: Int
) : CenterPopupView(context) {

    /**
     * Both buttons make the same dismiss() call.
     */
    override fun E() {
        super.E()
        // toString() gives plain decimal with no padding, so 7 shows as 7 and -12 as -12.
        findViewById<TextView>(R.id.tvCode).text = code.toString()
        findViewById<TextView>(R.id.tvNext).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        // Width is 93% of h_2.asConfirm(context), truncated. For example, 1080 gives 1004 (from 1004.4).
        return (com.lxj.xpopup.util.XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_luck_code
    }
}
