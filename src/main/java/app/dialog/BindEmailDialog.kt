/*
 * Shows a full-screen dialog that asks for one email address and registers it as a payout account.
 * Submit rejects an empty entry. submitEmail then picks the type, 1 when isPaypal is true and 3
 * otherwise, and addBank posts it. On success the caller's callback runs and the dialog closes.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.WindowManager
import app.util.setClickHandler
import com.torbelor.app.R
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.databinding.DialogBindemailBinding
import com.torbelor.app.kit.ToastKit
import v4.ViewBindingProperty

class BindEmailDialog(context: Activity, var isPaypal: Boolean, val call: () -> Unit) :
    Dialog(context, R.style.customDialog) {

    val binding by ViewBindingProperty(DialogBindemailBinding::class.java)

    var activity = context

    var handler: Handler = BindEmailHandler()

    @SuppressLint("HandlerLeak")
    class BindEmailHandler() : Handler() {
        override fun handleMessage(msg: Message) {

        }
    }

    override fun dismiss() {
        super.dismiss()

        // A null token clears every pending message and callback on the handler after closing.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * "bank" is added only when non-empty; both calls in submitEmail omit it, so requests carry
     * just type and name. The server message is toasted on either outcome.
     */
    fun addBank(type: Int, name: String, bank: String = "") {
        Net.requestNet({ commonApi ->
            commonApi.user_bank_add(HttpUtils.getRequestBody {
                it.put("type", type)
                it.put("name", name)
                if (bank.isNotEmpty()) {
                    it.put("bank", bank)
                }
            })
        }) { success, res ->
            ToastKit.show(activity, res.msg)
            if (success) {
                call()
                dismiss()
            }
        }
    }

    /**
     * The email goes in as the "name" value; BindBankDialog uses type 2 for bank accounts.
     */
    fun submitEmail(email: String) {

        if (isPaypal) {
            addBank(1, email)
        } else {
            addBank(3, email)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window
        if (window != null) {
            // 设置Dialog为全屏居中显示，去掉decorView的padding
            window.setGravity(Gravity.CENTER)
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
        }

        setContentView(binding.root)

        binding.submit.setClickHandler() {
            // The text is trimmed, so input of only spaces counts as empty.
            val email = binding.phone.text.toString().trim()
            if (email.isEmpty()) {
                ToastKit.show(activity, R.string.gfdgsdfg)
                return@setClickHandler
            }

            submitEmail(email)
        }

        binding.cancel.setClickHandler() {
            dismiss()
        }
    }


}
