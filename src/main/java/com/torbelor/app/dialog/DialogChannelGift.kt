/*
 * Centered gift popup that shows the coins string exactly as given. Its go and close images act
 * the same way: each dismisses, then posts DrawEvent(3) and then a PermissionUtils instance on the
 * default EventBus. The companion show builds a fresh popup that a touch outside cannot close and
 * that is destroyed on dismiss.
 */
package com.torbelor.app.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView
import events.DrawEvent
import events.PermissionUtils
import org.greenrobot.eventbus.EventBus
import com.lxj.xpopup.XPopup

/**
 * 渠道礼包，带有钱数的弹窗
 */
class DialogChannelGift(context: Context, val coins: String) : CenterPopupView(context) {

    private var listener: Listener? = null

    interface Listener {
        fun cancel()
        fun onConfirm()
    }


    fun clickGo(v: View) {
        dismiss()
        EventBus.getDefault().post(DrawEvent(3))
        EventBus.getDefault().post(PermissionUtils())
    }

    /**
     * Closing is not a cancel path here: it sends the same two events as clickGo, so subscribers
     * cannot tell the two buttons apart.
     */
    fun clickClose(v: View) {
        dismiss()
        EventBus.getDefault().post(DrawEvent(3))
        EventBus.getDefault().post(PermissionUtils())
    }

    override fun E() {
        super.E()


        findViewById<TextView>(R.id.tvMoney).let {
            // coins is set verbatim, with no number formatting or currency added.
            it.text = coins
        }

        findViewById<ImageView>(R.id.imgGo).setOnClickListener { clickGo(it) }
        findViewById<ImageView>(R.id.imgClose).setOnClickListener { clickClose(it) }
    }


    override fun getMaxWidth(): Int {
        return (com.lxj.xpopup.util.XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }

    fun setOnViewClickClickListener(onViewClickClickListener: Listener?) {
        listener = onViewClickClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_channel_gift
    }


    companion object {
        fun show(ctx: Activity, coins: String) {

            // Each call creates a new dialog, and isDestroyOnDismiss lets it be torn down once
            // closed, so no instance is reused between calls.
            XPopup.Builder(ctx)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(DialogChannelGift(ctx, coins))
                .show()
        }
    }
}
