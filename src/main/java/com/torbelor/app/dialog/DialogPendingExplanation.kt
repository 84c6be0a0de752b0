/*
 * Shows a centered popup explaining pending coins, using the dialog_pending_coin_nomore layout.
 * The companion show() builds a new instance that ignores outside touches and is destroyed on
 * dismiss. In E() the views are bound, the pending hint is formatted with coin, and the coin
 * digits are colored orange before imgClose and tvReceive are wired.
 */
package com.torbelor.app.dialog

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.XPopup

/**
 * Uses the same hint ids as DialogPending with coin as the highlighted number. Both buttons only
 * run dismiss(), and no listener method is called.
 */
class DialogPendingExplanation(
    val context: Activity,
    val coin: Int
) : CenterPopupView(context) {
    private lateinit var icon: AppCompatImageView
    private lateinit var tvCoinNum: TextView
    private lateinit var tvReceive: TextView
    private lateinit var tvHint: TextView
    private lateinit var conRoot: ConstraintLayout
    private var listener: DialogPendingExplanationClickListener? = null

    companion object {
        fun show(ctx: Activity, coin: Int) {
            XPopup.Builder(ctx)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(DialogPendingExplanation(ctx, coin))
                .show()
        }
    }

    override fun E() {
        super.E()

        icon = findViewById(R.id.appCompatImageView14)
        tvCoinNum = findViewById(R.id.tvCoin)
        tvReceive = findViewById(R.id.tvReceive)
        tvHint = findViewById(R.id.tvPendingHintOneExp)
        conRoot = findViewById(R.id.conRoot)

        // The pattern is filled with coin.toString(), which is the same text both lookups below
        // search for; coin 120 inserts "120" and both search for "120".
        var sl = context.getString(R.string.pending_hint_one)
        sl = String.format(sl, coin.toString())

        var ss = SpannableString(sl)
        // The span runs from the last match of the digits to the end of the first match, so with
        // one occurrence of "120" at index 8 it colors indexes 8 to 11.
        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#FBB01A")),
            sl.lastIndexOf("${coin}"),
            sl.indexOf("${coin}") + "${coin}".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tvHint.text = ss


        findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            dismiss()
        }
        tvReceive.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Truncated 93% of h_2.asConfirm(context). For example, 1080 gives 1004.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.93F).toInt()
    }

    fun setOnViewClickClickListener(onViewClickClickListener: DialogPendingExplanationClickListener?) {
        listener = onViewClickClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pending_coin_nomore
    }

    interface DialogPendingExplanationClickListener {
        fun onConfirm()
        fun cancel()
    }
}
