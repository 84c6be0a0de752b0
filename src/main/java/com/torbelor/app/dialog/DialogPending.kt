/*
 * Shows a centered pending-coin popup whose buttons and coin text depend on status. The companion
 * show() builds a new instance through XPopup on every call. In E() the views are bound first,
 * then the hint is formatted with taskReward and its digits colored, and finally the when on
 * status wires tvReceive and the coin text. For status 1 the tap goes through RewardAdManager and
 * the popup closes only in the ad callback. For statuses 2 and 3 the tap closes it at once.
 */
package com.torbelor.app.dialog

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.RewardAdManager
import com.torbelor.app.MainActivity
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.XPopup

class DialogPending(
    val context: Activity,
    val count: Int,
    val status: Int,
    val taskReward: Int
) : CenterPopupView(context) {
    private lateinit var icon: AppCompatImageView
    private lateinit var tvCoinNum: TextView
    private lateinit var tvReceive: TextView
    private lateinit var tvHint: TextView
    private lateinit var conRoot: ConstraintLayout
    private var listener: DialogPendingClickListener? = null

    companion object {
        fun show(ctx: Activity, count: Int, status: Int, taskReward: Int) {
            // Touches outside the popup are ignored, and the instance is destroyed on dismiss, so
            // a later call builds a new one rather than reusing it.
            XPopup.Builder(ctx)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(DialogPending(ctx, count, status, taskReward))
                .show()
        }
    }

    override fun E() {
        super.E()

        // The lateinit views must be assigned here, before the branches below read them; reading
        // one earlier throws UninitializedPropertyAccessException.
        icon = findViewById(R.id.appCompatImageView14)
        tvCoinNum = findViewById(R.id.tvCoin)
        tvReceive = findViewById(R.id.tvReceive)
        tvHint = findViewById(R.id.tvPendingHintOneExp)
        conRoot = findViewById(R.id.conRoot)

        var sl = context.getString(R.string.pending_hint_one)
        // The string resource acts as a format pattern with taskReward as its only argument, so
        // the digits searched for below are exactly the ones inserted.
        sl = String.format(sl, taskReward.toString())

        var ss = SpannableString(sl)
        // When the number appears once in the formatted text, for example "50" at index 10, start
        // and end are 10 and 12, so only those two digits turn orange.
        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#FBB01A")),
            sl.lastIndexOf("${taskReward}"),
            sl.indexOf("${taskReward}") + "${taskReward}".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            dismiss()
        }

        tvHint.text = ss
        // A status other than 1, 2 or 3 gives tvReceive no click handler and leaves the coin text
        // as the layout has it.
        when(status){
            1 -> {
                tvCoinNum.text = count.toString()
                tvReceive.setOnClickListener {
                    // The loading indicator is shown only when the host is MainActivity, and the
                    // callback checks the same condition before hiding it.
                    if (context is MainActivity)
                        context.showLoading()
                    val rewardAdManager = RewardAdManager.getInstance()
                    rewardAdManager?.loadCoinAd{
                        // dismiss() runs inside the loadCoinAd callback, not on tap, so the popup stays
                        // up until the ad manager reports back.
                        dismiss()
                        if (context is MainActivity)
                            context.dismissLoading()
                    }
                }
            }
            2 -> {
                tvReceive.setOnClickListener {
                    dismiss()
                }
                tvCoinNum.text = "+ ${count}"
                tvReceive.text = "OK"
                conRoot.visibility = View.GONE
            }
            3 -> {
                tvReceive.setOnClickListener {
                    dismiss()
                }
                // getDimension returns pixels, so the size is passed as COMPLEX_UNIT_PX to avoid
                // scaling it twice; status 3 sets no coin text, leaving the layout's own.
                tvCoinNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_14))
            }
        }
    }

    /**
     * Truncated 93% of h_2.asConfirm(context). For example, 1080 gives 1004.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.93F).toInt()
    }

    fun setOnViewClickClickListener(onViewClickClickListener: DialogPendingClickListener?) {
        listener = onViewClickClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pending_coin
    }

    override fun F() {
        super.F()
    }

    interface DialogPendingClickListener {
        fun onConfirm()
        fun cancel()
    }
}
