/*
 * Centered tip that puts hint into the need_to_complete text. The bottom button dismisses and
 * broadcasts DrawEvent(1) on the default EventBus to any subscriber, and the close icon only
 * dismisses. The companion show displays a caller-built instance that ignores the back key but
 * closes on a touch outside.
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
import org.greenrobot.eventbus.EventBus
import com.lxj.xpopup.XPopup

class DialogCashoutTips(context: Context, val hint: Int) : CenterPopupView(context) {

    var listener: Listener? = null

    interface Listener {
        fun close()
        fun onConfirm()
    }

    fun clickClose(v: View) {
        dismiss()
    }

    /**
     * DrawEvent(1) is sent through EventBus after dismiss(). It does not go through listener.
     */
    fun clickBottom(v: View) {
        dismiss()
        EventBus.getDefault().post(DrawEvent(1))
    }

    override fun E() {
        super.E()

        findViewById<ImageView>(R.id.close).setOnClickListener { clickClose(it) }

        findViewById<TextView>(R.id.tvContent).let {
            val string = context.getString(R.string.need_to_complete)
            // The Int is turned into its decimal text before formatting, so the template receives
            // a string such as "5" for 5.
            val format = String.format(string, hint.toString())
            it.text = format
        }

        findViewById<TextView>(R.id.tvBottom).setOnClickListener { clickBottom(it) }
    }

    override fun F() {
        super.F()
    }

    override fun getMaxWidth(): Int {
        // 83% of h_2.asConfirm(context): 1080 gives 896.
        return (com.lxj.xpopup.util.XPopupUtils.getAppWidth(context) * 0.83f).toInt()
    }

    fun setOnClickListener(lis: Listener?) {
        listener = lis
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cashout_tips
    }


    companion object{

        /**
         * The dialog is built by the caller. Here M(false) and N(true) are set on the builder
         * before t(dialog).show().
         */
        fun show(context: Activity, dialog: DialogCashoutTips) {
            val builder = XPopup.Builder(context)
            builder.dismissOnBackPressed(false)
            builder.dismissOnTouchOutside(true)
            // With back disabled, the popup ends only through the close icon, the bottom button or
            // a touch outside it.
            builder.asCustom(dialog).show()
        }



    }
}
