/*
 * Shows a sign-in success message in the shared coin-reward layout, colouring the income figure
 * red inside it. The buttons only dismiss, and no event or listener is involved, so closing has no
 * side effect beyond the popup itself.
 */
package com.torbelor.app.dialog

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.torbelor.app.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class DialogReceiveCoinNoAnimation(
    context: Context,
    private val income: Int?,
    ) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val tvMsg = findViewById<TextView>(R.id.tv_msg)
        var msg = tvMsg.context.getString(R.string.sign_in_success_hint)
        var content = String.format(msg, income)
        // Finds the first occurrence of the income digits in the formatted text. That occurrence
        // is the one the span colours, even if the same digits also appear earlier in the
        // template.
        var startTag = content.indexOf(income.toString())
        var endTag = content.indexOf(income.toString())
        var builder = SpannableString(content)
        // The span covers exactly the digit run. For example, income 50 found at index 10 colours
        // characters 10 and 11. The EXCLUSIVE_INCLUSIVE flag lets text inserted at the span's end
        // join the red run.
        builder.setSpan(
            ForegroundColorSpan(tvMsg.context.getColor(R.color.red)),
            startTag,
            startTag + income.toString().length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        tvMsg.text = builder

        findViewById<View>(R.id.tvNext).setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.imgClose).setOnClickListener {
            dismiss()
        }

        // The big reward label shows "+" and the income, or "+null" when income is null.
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
    }


}
