/*
 * Shows a centered popup with a numOne of numTwo count, a circular progress ring for that ratio
 * and a message built from money. show stores the listener on the dialog before displaying it. The
 * next button dismisses the popup, reports behavior 127 to Net and to analytics, then calls the
 * listener, while the close icon only dismisses.
 */
package com.torbelor.app.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.torbelor.app.R
import com.torbelor.app.api.Net
import com.torbelor.app.floatv.CircularProgressView
import com.google.firebase.analytics.FirebaseAnalytics
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import popup.AlertDialogs

@SuppressLint("ViewConstructor")
class DialogWithdrawalDeclined(context: Activity, private val numOne:Int, private val numTwo:Int, val money:String) : CenterPopupView(context) {
    private var listener:WithdrawalListener?=null
    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvNumOne).text = "$numOne"
        findViewById<TextView>(R.id.tvNumTwo).text ="/$numTwo"
        findViewById<TextView>(R.id.textView59).text = context.getString(R.string.successfully_withdraw_1_s, money)
        findViewById<TextView>(R.id.tvNext).setOnClickListener {
            dismiss()
            Net.behavior(127)
            FirebaseAnalytics.getInstance(context).logEvent("Money127", Bundle())
            listener?.onConfirm()
        }
        // Float division keeps the fraction before truncation, so 3 of 7 gives 42.857 and a
        // progress of 42. A numTwo of 0 yields Infinity or NaN, which toInt turns into
        // Int.MAX_VALUE or 0.
        val process = ((numOne.toFloat()/numTwo)*100).toInt()

        findViewById<CircularProgressView>(R.id.circleProgressBar).setProgress(process)

    }


    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * .93f).toInt()
    }

    fun setOnViewClickClickListener(onViewClickClickListener: WithdrawalListener?) {
        listener = onViewClickClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_declied
    }

    interface WithdrawalListener {
        fun onConfirm()
    }

    companion object {
        fun show(context: Activity,dialog: DialogWithdrawalDeclined, call: WithdrawalListener?) {
            dialog.setOnViewClickClickListener(call)
            // A back press cannot close the popup, but an outside touch can, and it does so
            // without calling the listener.
            AlertDialogs.PopupBuilder(context).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(dialog).show()
        }
    }
}
