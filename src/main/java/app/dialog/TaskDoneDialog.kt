/*
 * Shows a full-window, centered notice whose only control, the ok button, closes it; it takes no
 * callback and returns nothing to the caller.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.torbelor.app.R
import com.torbelor.app.databinding.DialogTaskdoneBinding
import v4.ViewBindingProperty

class TaskDoneDialog(context: Activity) : Dialog(context, R.style.customDialog) {
    var activity: Activity = context
    val binding by ViewBindingProperty(DialogTaskdoneBinding::class.java)

    private fun onOkClick(view: View) {
        dismiss()
    }

    /**
     * Window settings apply only when a window exists; they stretch the dialog to match parent and
     * clear decor padding so the layout fills the screen.
     */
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
        binding.ok.setOnClickListener(this::onOkClick)
    }
}
