/*
 * Shows a full-screen message dialog with the constructor string as its text. Both the ok button
 * and the close view only dismiss it: ok uses a plain click listener and close uses
 * setClickHandler from app.util.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.torbelor.app.R
import com.torbelor.app.databinding.DialogGgBinding
import app.util.setClickHandler
import v4.ViewBindingProperty

class NoticeDialog(context: Activity, val text: String) :
    Dialog(context, R.style.customDialog) {

    var activity: Activity = context
    val binding: DialogGgBinding by ViewBindingProperty(DialogGgBinding::class.java)


    fun onOkClicked(view: View) {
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

        binding.ok.setOnClickListener { onOkClicked(it) }
        binding.close.setClickHandler { dismiss() }
        // The text is bound once, in onCreate after setContentView, so the message is read from
        // the constructor value at creation time.
        binding.text.setText(text)
    }

}
