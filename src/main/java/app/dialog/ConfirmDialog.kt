/*
 * Shows a full-screen yes/no dialog over the given activity and runs the supplied callback only
 * when yes is pressed. onCreate sizes the window to fill the screen, sets the bound layout as
 * content and wires both buttons, and either button dismisses the dialog.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.torbelor.app.R
import com.torbelor.app.databinding.DialogTaskcaneBinding
import v4.ViewBindingProperty

class ConfirmDialog(context: Activity, val call: () -> Unit) :
    Dialog(context, R.style.customDialog) {

    var activity: Activity = context
    val binding: DialogTaskcaneBinding by ViewBindingProperty(DialogTaskcaneBinding::class.java)

    fun onYesClicked(view: View) {
        // Dismissing before the callback runs means anything the callback shows appears with this
        // dialog already closed.
        dismiss()
        call.invoke()
    }

    fun onNoClicked(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp

        setContentView(binding.root)

        binding.yes.setOnClickListener { onYesClicked(it) }
        binding.no.setOnClickListener { onNoClicked(it) }
    }


}
