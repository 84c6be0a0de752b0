/*
 * Shows a full-window, centered dialog for editing one text value, prefilled with nickname and
 * labelled with the given title and hint. Confirm closes the dialog and hands the trimmed input to
 * call. Cancel only closes it, and nothing is reported. The text field is made focusable and given
 * focus once the content is set.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.torbelor.app.R
import com.torbelor.app.databinding.DialogSetnickBinding
import v4.ViewBindingProperty

class SetNicknameDialog(
    context: Activity,
    val nickname: String,
    val title: String,
    val hint: String,
    val call: (String) -> Unit
) : Dialog(context, R.style.customDialog) {
    var activity: Activity = context
    val binding by ViewBindingProperty(DialogSetnickBinding::class.java)

    private fun onConfirmClick(view: View) {
        dismiss()
        // The dialog is dismissed before call runs; input "  Tom " reaches call as "Tom".
        call(binding.nick.text.toString().trim())
    }

    private fun onCancelClick(view: View) {
        dismiss()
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
        binding.nick.setText(nickname)
        // Puts the cursor after the prefilled text, e.g. at 3 for "Tom", so typing appends rather
        // than inserts at the start.
        binding.nick.setSelection(nickname.length)
        binding.title.setText(title)
        binding.nick.setHint(hint)

        binding.ok.setOnClickListener(this::onConfirmClick)
        binding.no.setOnClickListener(this::onCancelClick)

        binding.nick.isFocusable = true
        binding.nick.isFocusableInTouchMode = true
        binding.nick.requestFocus()
    }
}
