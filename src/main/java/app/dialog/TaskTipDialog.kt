/*
 * Shows a full-window, centered message the user must acknowledge: cancelling is switched off, so
 * the ok button is the way to close it, after which call runs. call defaults to a no-op, so
 * callers that only need the notice can omit it.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.torbelor.app.R
import com.torbelor.app.databinding.DialogTasktipBinding
import v4.ViewBindingProperty

class TaskTipDialog(
    context: Activity,
    val msg: String,
    val call: () -> Unit = {}
) : Dialog(context, R.style.customDialog) {
    var activity: Activity = context
    val binding by ViewBindingProperty(DialogTasktipBinding::class.java)

    private fun onOkClick(view: View) {
        dismiss()
        call()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = this.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp
        }
        setContentView(binding.root)
        binding.tip.text = msg
        binding.ok.setOnClickListener(this::onOkClick)

        // With cancelling off, back press and outside touches leave the dialog open and call is
        // reached through the ok button.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }
}
