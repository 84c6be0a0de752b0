/*
 * Shows a bottom-aligned, full-window share dialog and reports to page JavaScript by posting
 * EvalJsMessage events on the default EventBus. The share button hands text to ShareKit and posts
 * a callback carrying res 1 without closing the dialog. Every later dismissal, by the cancel
 * button or by cancelling, posts a callback without res.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.torbelor.app.R
import com.torbelor.app.databinding.DialogShareBinding
import com.torbelor.app.kit.ShareKit
import event.EvalJsMessage
import eventbus.EventBus
import util.setClickHandler
import v4.ViewBindingProperty

class ShareDialog(
    context: Activity,
    var text: String?
) : Dialog(context, R.style.customDialog) {
    var activity: Activity = context
    val binding by ViewBindingProperty(DialogShareBinding::class.java)

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Runs on every close path, so the page receives the plain share callback even after a share
     * has already posted res 1.
     */
    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().post(EvalJsMessage("javascript:callback({type:'share'})"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = this.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp
        }
        this.setCancelable(true)
        setContentView(binding.root)

        binding.cane.setOnClickListener(this::onCancelClick)
        binding.share.setClickHandler {
            ShareKit.shareText(activity, text)
            EventBus.getDefault().post(EvalJsMessage("javascript:callback({res:1,type:'share'})"))
        }
    }
}
