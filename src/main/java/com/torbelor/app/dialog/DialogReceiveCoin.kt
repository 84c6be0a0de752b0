/*
 * Shows a centred coin-reward popup whose message is formatted from income, switching to the
 * pending text when flag is "pending". Both buttons only dismiss. show() calls setFlag(true) and
 * re-arms eventSent, and dismiss() calls setFlag(false), so the flag stays raised while the dialog
 * is up. The event guard resets on every show(), so one instance can report once per showing.
 */
package com.torbelor.app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.torbelor.app.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import event.CoinReceivedEvent
import util.setFlag
import org.greenrobot.eventbus.EventBus

/**
 * Reward dialog for a coin income. Income is shown as "+income", and one CoinReceivedEvent is sent
 * on the first dismiss of each showing when income is non-null.
 */
class DialogReceiveCoin(
    context: Context,
    private val income: Int?,
    val money: Double,
    var flag: String
) : CenterPopupView(context) {

    /**
     * Set on the first dismiss that posts an event, so repeated dismiss() calls (a double tap, or
     * a button plus a programmatic dismiss) post nothing more until show() clears it again.
     */
    private var eventSent = false

    override fun onCreate() {
        super.onCreate()
        val tvMsg = findViewById<TextView>(R.id.tv_msg)
        var msg = context.getString(R.string.your_offer_has_been_approved_and_received_1_d_coins)
        val content = String.format(msg, income)
        tvMsg.text = content


        // Any flag other than "pending" keeps the approved message set just above, and "pending"
        // overwrites it.
        if ("pending" == flag) {
            val tvMsg = findViewById<TextView>(R.id.tv_msg)
            var msg = context.getString(R.string.pending_coin)
            val content = String.format(msg, income)
            tvMsg.text = content
        }
        findViewById<View>(R.id.tvNext).setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.imgClose).setOnClickListener {
            dismiss()
        }

        // A null income renders here as "+null", because Kotlin string templates print null
        // literally.
        findViewById<TextView>(R.id.tvReward).text = "+$income"
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_receive_coin
    }

    /**
     * Width is 92% of h_2.asConfirm(context), truncated. For example, 1080 gives 993.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.92).toInt()
    }

    override fun show(): BasePopupView {
        // Raised before the popup shows and lowered at the end of dismiss(), so the two calls
        // bracket the visible period.
        setFlag(true)
        eventSent = false
        return super.show()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun dismiss() {
        super.dismiss()
        // The event is posted after super.dismiss(). A null income posts nothing and leaves
        // eventSent false.
        if (!eventSent) income?.let {
            eventSent = true
            val e = CoinReceivedEvent()
            e.setIncome(it)
            e.setMoney(money)
            e.setFlag(flag)
            EventBus.getDefault().post(e)
        }
        // Runs on every dismiss, including ones that post no event.
        setFlag(false)
    }
}
