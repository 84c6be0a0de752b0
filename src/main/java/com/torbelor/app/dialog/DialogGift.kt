/*
 * Shows a centered popup with the amount from an FcmBeans.GiftBean and chains to another popup
 * once it closes. Both buttons only dismiss. F() then clears the shared shown flag, calls the
 * registered DismissListener, and one second later shows whatever BasePopupView the companion
 * currentPopup holds. H() sets shown back to true.
 */
package com.torbelor.app.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.torbelor.app.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import fcm.FcmBeans

class DialogGift(context: Context, var fcmBean: FcmBeans.GiftBean):CenterPopupView(context) {

    private var listener: DismissListener? = null

    private fun onCloseClick(view: View){
        dismiss()
    }

    private fun onNextClick(view: View){
        dismiss()
    }

    override fun E() {
        super.E()
        findViewById<View>(R.id.imgClose).setOnClickListener{this.onCloseClick(it)}
        findViewById<View>(R.id.tvNext).setOnClickListener{this.onNextClick(it)}
        // An amount of 5 gives the label "+ 5".
        val giftCount =  "+ " + fcmBean.amount
        findViewById<TextView>(R.id.tvNewGift).text = giftCount

    }

    override fun F() {
        super.F()
        try {
            shown = false
            listener?.dismiss()
            // The show is posted to the main looper after 1000 ms, so currentPopup is read when
            // the delay ends, not when F() runs. If it is null then, nothing is shown.
            Handler(Looper.getMainLooper()).postDelayed({
                currentPopup?.show()
            }, 1000)
        }catch (e: Exception) {

        }

    }

    override fun H() {
        super.H()
        shown = true
    }

    override fun getMaxWidth(): Int {
        // This is 0.92 of h_2.asConfirm(context), truncated. For example, 1080 gives 993.
        return (XPopupUtils.getAppWidth(context) * 0.92f).toInt()
    }

    fun setOnViewClickClickListener(onViewClickClickListener: DismissListener?) {
        listener = onViewClickClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_gift
    }


    interface DismissListener {
        fun dismiss()
    }

    companion object {
        var shown = false
        /**
         * Shared by all instances; whatever is stored here is what F() later shows.
         */
        var currentPopup: BasePopupView? = null

    }
}
