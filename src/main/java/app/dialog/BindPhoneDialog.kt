/*
 * Full-screen dialog that binds a phone number to the user: it collects a phone and a verification
 * code, requests the code with a 60-second resend countdown, and submits both. Text watchers on
 * the two fields set phoneValid and codeValid, and updateSubmitButton reads both flags. The send
 * button's click handler is swapped repeatedly: to an invalid-phone toast, to bindSendButton's
 * real sender, or to a no-op while a request is pending. The phone watcher and timerHandler share
 * counting, so typing during a countdown does not re-arm the send button. After a successful bind,
 * user info is reloaded before the dialog closes and callback runs.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import com.torbelor.app.R
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.databinding.DialogBindphoneBinding
import com.torbelor.app.kit.ToastKit
import app.util.loadString
import app.util.setClickHandler
import v4.ViewBindingProperty

class BindPhoneDialog(var activity: Activity, val tip: String = "bind phone", val callback: () -> Unit) :
    Dialog(activity, R.style.customDialog) {

    val binding by ViewBindingProperty(DialogBindphoneBinding::class.java)

    var phoneValid = false

    var codeValid = false

    var counting = false

    /**
     * Posts phone and code to bind_phone and ignores the reply if the dialog has already closed.
     * The server message is toasted in both cases. Only on success is user info reloaded, and
     * dismissal and callback wait until that reload answers.
     */
    fun bindPhone(phone: String, code: String) {
        Net.requestNet({
            it.bind_phone(HttpUtils.getRequestBody {
                it.put("phone", phone)
                it.put("code", code)
            })
        }) { success, res ->
            if (isShowing) {
                ToastKit.show(activity, res.msg)
                if (success) {
                    Net.getUserinfo {
                        dismiss()
                        callback()
                    }
                }

            }
        }
    }

    /**
     * Submit is enabled and selected only when both flags hold; otherwise only the selected look
     * is cleared.
     */
    fun updateSubmitButton() {
        if (phoneValid && codeValid) {
            binding.submit.isSelected = true
            binding.submit.isEnabled = true
        } else {
            binding.submit.isSelected = false
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Drops queued countdown ticks, so the handler stops once the dialog is gone.
        timerHandler.removeCallbacksAndMessages(null)
    }

    fun onInvalidInput() {
    }

    /**
     * Requests a code with type 1, and does nothing with the reply if the dialog has closed. On
     * success the countdown starts. On failure bindSendButton re-arms the sender, replacing the
     * no-op set by the click. A fallback string is shown when the server sent no message.
     */
    fun sendVerCode(phone: String) {
        Net.sendVerCode(phone, 1) { success, res ->
            if (isShowing) {
                if (success) {
                    ToastKit.show(activity, res.msg)
                    startCountdown()
                } else {
                    bindSendButton()
                    if (TextUtils.isEmpty(res.msg)) {
                        ToastKit.show(activity, activity.getString(R.string.dialog_message))
                    }else{
                        ToastKit.show(activity, res.msg)
                    }
                }
                Log.e("xxx", "$success  ${res.data} ${res.msg}  ${res.code}")
            }
        }
    }

    /**
     * Seconds left before a new code may be requested; startCountdown resets it to 60.
     */
    var countdown = 60


    // Ticks once per second while counting down; at zero the send button becomes usable again
    var timerHandler: Handler = object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            if (isShowing) {
                // The value is shown before it is decremented. Starting at 60, the label reads 60s
                // down to 1s; after the 1s tick countdown reaches 0 and the label reverts.
                binding.send.text = "${countdown}s"
                countdown--
                if (countdown <= 0) {
                    counting = false
                    binding.send.text = loadString(R.string.send_ver_code)
                    val phone = binding.phone.text.toString().trim()
                    // Once the countdown ends, send is re-armed only if the trimmed phone is
                    // exactly 10 characters, the same rule the phone watcher uses.
                    binding.send.isSelected = phone.length == 10
                    if (phone.length == 10) {
                        bindSendButton()
                    } else {
                        binding.send.setClickHandler {
                            ToastKit.show(activity, R.string.invalid_phone)
                            onInvalidInput()
                        }
                    }
                } else {
                    sendEmptyMessageDelayed(0, 1_000L)
                }
            } else {
                // When the dialog is no longer showing, queued ticks are discarded instead of
                // updating views.
                removeCallbacksAndMessages(null)
            }
        }
    }

    /**
     * Arms send to request a code for the trimmed phone. After one request it replaces itself with
     * a no-op, so extra taps do nothing until the failure path, the countdown end or the phone
     * watcher rebinds it.
     */
    fun bindSendButton() {
        binding.send.setClickHandler {
            val phone = binding.phone.text.toString().trim()
            if (phone.isEmpty()) {
                ToastKit.show(activity, R.string.hgfhhgfhfd)
                return@setClickHandler
            }
            sendVerCode(phone)
            binding.send.setClickHandler {

            }
        }
    }

    fun startCountdown() {
        // counting is set before the first tick so the phone watcher stops changing the send
        // button. The first tick fires at once, and each later tick is posted one second after the
        // previous one.
        counting = true
        binding.send.isSelected = false
        countdown = 60
        timerHandler.sendEmptyMessage(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Centres the window and stretches it to full screen, with no decor padding.
        window?.let { window ->
            window.setGravity(Gravity.CENTER)
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp
        }
        setContentView(binding.root)

        binding.tip.text = tip

        // Submit checks both fields for emptiness itself, regardless of the validity flags.
        binding.submit.setClickHandler {
            val phone = binding.phone.text.toString().trim()
            if (phone.isEmpty()) {
                ToastKit.show(activity, R.string.phoneise)
                return@setClickHandler
            }
            val vercode = binding.vercode.text.toString().trim()
            if (vercode.isEmpty()) {
                ToastKit.show(activity, R.string.kdsflsd)
                return@setClickHandler
            }
            bindPhone(phone, vercode)
        }
        binding.vercode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // Any non-empty code counts as valid.
                    codeValid = it.length >= 1
                    updateSubmitButton()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // The initial send handler only toasts, until the phone watcher sees exactly 10
        // characters.
        binding.send.setClickHandler {
            ToastKit.show(activity, R.string.hgfhhgfhfd)
            onInvalidInput()
        }
        binding.phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    val len = it.length
                    // Untrimmed length is used here. Submit accepts 10 or more characters, but
                    // send needs exactly 10; for example, 11 characters keep phoneValid true while
                    // send stays disarmed.
                    phoneValid = len >= 10
                    updateSubmitButton()
                    // While counting, the countdown owns the send button's handler and selected
                    // state, so they are left alone.
                    if (!counting) {
                        if (len == 10) {
                            binding.send.isSelected = true
                            bindSendButton()
                        } else {
                            binding.send.isSelected = false
                            binding.send.setClickHandler {
                                ToastKit.show(activity, R.string.invalid_phone)
                                onInvalidInput()
                            }
                        }
                    }

                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.cancel.setClickHandler {
            dismiss()
        }

        // The area code comes from cached user info when it exists; otherwise the layout text
        // stays.
        EEApp.getUserInfo()?.let { info ->
            binding.areacode.text = info.area_code
        }

        binding.send.isSelected = false
        updateSubmitButton()
    }


}
