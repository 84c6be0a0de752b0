/*
 * Offers a reward for watching an ad: one option shows the full reward and the other a reduced
 * amount. Taps on Watch or No-ads are routed by h5Mode. Mode 1 posts an AdsEvent on the default
 * EventBus, and any other mode calls the optional ClickListener instead. The close icon only
 * dismisses and reports nothing.
 */
package com.torbelor.app.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.torbelor.app.R
import com.torbelor.app.api.Net
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import events.AdsEvent
import org.greenrobot.eventbus.EventBus

/**
 * 如果有广告，则出现广告视窗
 * 用户点击 watch，进行广告跳转
 */
class DialogAds(val reward: Int, context: Context, private val h5Mode: Int) : CenterPopupView(context) {

    interface ClickListener {
        fun onWatchAds()
        fun onNoAds()
    }

    private var listener: ClickListener? = null


    fun clickClose(v: View) {
        dismiss()
    }

    /**
     * dismiss() runs before the watch path here, but after it in clickNoAds.
     */
    fun clickWatchAds(v: View) {
        dismiss()
        // h5Mode 1 sends AdsEvent(1) through EventBus instead of the listener. Any other mode
        // uses the listener, which may be null, so nothing else happens.
        if (h5Mode == 1) {
            EventBus.getDefault().post(AdsEvent(1))
        } else {
            listener?.onWatchAds()
        }
    }

    fun clickNoAds(v: View) {
        // Mirrors clickWatchAds with AdsEvent(0). dismiss() comes last here.
        if (h5Mode == 1) {
            EventBus.getDefault().post(AdsEvent(0))
        } else {
            listener?.onNoAds()
        }
        dismiss()
    }

    override fun E() {
        super.E()

        findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            clickClose(it)
        }

        findViewById<View>(R.id.viewWatchAds).setOnClickListener {
            clickWatchAds(it)
        }
        findViewById<View>(R.id.viewNoAds).setOnClickListener {
            clickNoAds(it)
        }

        // The reward goes in as text as the template's only argument, so a template needing more
        // arguments would make String.format throw.
        findViewById<TextView>(R.id.tvAdsReward).let {
            val string = context.getString(R.string.watch_ads_reward)
            val format = String.format(string, reward.toString())
            it.text = format
        }

        findViewById<TextView>(R.id.tvNoAds).let {
            val string = context.getString(R.string.no_just_reward)
            // 要动态的计算，金币减少的数量
            val rote = Net.adsRote

            // The no-ads amount is reward times Net.adsRote, cut toward zero by toInt(): a reward
            // of 100 with a rate of 0.5 shows 50, and 15 with 0.5 shows 7.
            val format = String.format(string, (reward * rote).toInt().toString())
            it.text = format
        }
    }


    override fun F() {
        super.F()
    }

    override fun show(): BasePopupView {
        return super.show()
    }

    /**
     * 93% of the app width, truncated: 1080 gives 1004.
     */
    override fun getMaxWidth(): Int {
        return (com.lxj.xpopup.util.XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }

    /**
     * The listener matters only when h5Mode is not 1. In mode 1 both choices go to EventBus and
     * this listener is never consulted.
     */
    fun setOnViewClickClickListener(onViewClickClickListener: ClickListener?) {
        listener = onViewClickClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_watch_ads
    }
}
