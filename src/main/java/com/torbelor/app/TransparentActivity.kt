/*
 * Translucent host activity that shows one popup, chosen by static fields that start sets before
 * launch. Type 1 shows the guide introduction and type 2 shows the withdraw-success dialog with
 * pendingCoins. Every dialog callback finishes the activity. The isVisible flag is set in start
 * and onCreate and cleared in onDestroy, so other code can tell whether the activity is up. The
 * activity reads no intent extras, so the companion fields must be set before it is created.
 */
package com.torbelor.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.dialog.DialogGuideIntroduce
import com.torbelor.app.dialog.share.DialogWithdrawSuccess
import com.gyf.immersionbar.ImmersionBar
import popup.AlertDialogs

class TransparentActivity : KtBaseAct() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isVisible = true
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        
        // Any other type shows nothing, which leaves an empty translucent activity open.
        when (pendingType) {
            1 -> showGuideIntroduce()
            2 -> showWithdrawSuccess()
        }
    }

    private fun showGuideIntroduce() {
        val dialog = DialogGuideIntroduce(this)
        dialog.setOnViewClickClickListener(object : DialogGuideIntroduce.OnGuideActionListener {
            override fun next() {
                finish()
            }

            override fun cancel() {
                finish()
            }
        })
        val builder = AlertDialogs.PopupBuilder(this@TransparentActivity)
        // The guide can be left only through its next or cancel actions, and both finish the
        // activity.
        builder.dismissOnTouchOutside(false)
        builder.dismissOnBackPressed(false)
        builder.asCustom(dialog).show()
    }

    private fun showWithdrawSuccess() {
        val dialog = DialogWithdrawSuccess(
            this@TransparentActivity,
            pendingCoins,
        )
        dialog.setOnViewClickClickListener(object : DialogWithdrawSuccess.OnViewClickListener {
            override fun onConfirm() {
                finish()
            }

            override fun close() {
                finish()
            }

            override fun dismiss() {
                finish()
            }
        })
        val builder = AlertDialogs.PopupBuilder(this@TransparentActivity)
        // This dialog can also be closed by an outside touch or Back; its dismiss callback
        // finishes the activity as well.
        builder.dismissOnTouchOutside(true)
        builder.dismissOnBackPressed(true)
        builder.asCustom(dialog).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        isVisible = false
    }

    companion object {
        var isVisible = false
        var pendingType = 0
        var pendingCoins = 0

        fun start(context: Context, type: Int, coins: Int) {
            // The flag is set before the launch so that a check made between start and onCreate
            // already sees it as true.
            isVisible = true
            pendingType = type
            pendingCoins = coins
            val intent = Intent(context, TransparentActivity::class.java)
            // NEW_TASK allows the launch from a context that is not an activity, such as the
            // application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
