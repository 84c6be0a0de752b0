/*
 * Shows a full-screen dialog for adding a bank account: the user picks a bank from a spinner,
 * types an account entry and a real name, and, when the user's area is 1, an IFSC code. onCreate
 * sizes the window, copies the area into accountType, wires the buttons and fills the spinner. The
 * spinner listener and a first-bank default keep selectedBank current. Submit validates the fields
 * and hands them to submitBank, which posts a type-2 record and, on success, runs the caller's
 * callback and closes.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.TextView
import app.ui.PickerHelper
import app.util.setClickHandler
import com.torbelor.app.R
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.bean.Bank
import com.torbelor.app.databinding.DialogBindbankBinding
import com.torbelor.app.kit.ToastKit
import v4.ViewBindingProperty

class BindBankDialog(
    context: Activity,
    var banks: List<Bank>,
    val call: () -> Unit,
) : Dialog(context, R.style.customDialog) {

    val binding by ViewBindingProperty(DialogBindbankBinding::class.java)

    var activity = context

    /**
     * Copied from the user's area in onCreate; 1 turns on the IFSC field, its checks and the
     * "IFSC" request key.
     */
    var accountType = 0

    /**
     * The bank whose id is sent on submit; while it is null, submit does nothing after validation.
     */
    var selectedBank: Bank? = null

    var handler: Handler = BindBankHandler()

    @SuppressLint("HandlerLeak")
    class BindBankHandler() : Handler() {
        override fun handleMessage(msg: Message) {

        }
    }

    override fun dismiss() {
        super.dismiss()

        // A null token removes every pending callback and message on this handler once the dialog
        // closes.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Keys cross the parameter names: `bank` (the typed account text at the call site) goes under
     * "name", and `name` (the selected bank's id) goes under "bank". The server message is toasted
     * on either outcome; only on success does the callback run before the dialog closes.
     */
    fun submitBank(name: String, bank: String, real_name: String, IFSC: String) {
        Net.requestNet({ commonApi ->
            commonApi.user_bank_add(HttpUtils.getRequestBody {
                it.put("type", 2)
                it.put("name", bank)
                it.put("bank", name)
                it.put("real_name", real_name)
                // For other areas the empty IFSC from onCreate is left out of the body.
                if (accountType == 1) {
                    it.put("IFSC", IFSC)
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

    fun setupSpinner() {
        val bankAdapter = BankAdapter(activity, banks)
        binding.spinner.adapter = bankAdapter

        binding.spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Keeps selectedBank in step with the spinner and copies the bank's label into the
                // phone field.
                selectedBank = banks[position]
                binding.phone.setText(banks[position].value)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // 什么都不做
            }
        })
    }

    /**
     * The chosen index is ignored, so picking here changes neither selectedBank nor any field.
     */
    fun showBankPicker() {
        if (banks.isEmpty()) {
            return
        }
        var items = mutableListOf<String>()

        for (bank in banks) {
            items.add(bank.value)
        }

        PickerHelper.showOptions(activity, items, call = { _: Int -> })
    }

    class BankAdapter(val ctx: Context, val list: List<Bank>) :
        BaseAdapter() {

        override fun getCount(): Int = list.size

        override fun getItem(position: Int): Any = list[position]

        override fun getItemId(position: Int): Long = position.toLong()

        /**
         * Reuses convertView and the holder in its tag when given; otherwise it inflates the
         * platform dropdown row and caches a holder, so findViewById runs once per row view.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view: View
            val holder: BankViewHolder

            if (convertView == null) {
                view = LayoutInflater.from(ctx)
                    .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
                holder = BankViewHolder()
                holder.textView = view.findViewById<View>(android.R.id.text1) as TextView
                view.tag = holder
            } else {
                view = convertView
                holder = convertView.tag as BankViewHolder
            }

            holder.textView.text = list[position].value

            return view
        }

        class BankViewHolder {
            lateinit var textView: TextView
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

        // 根据area决定是否显示IFSC输入框
        val userInfo = EEApp.userInfo
        if (userInfo != null) {
            accountType = userInfo.area
        }
        binding.ifscroot.visibility = if (accountType == 1) View.VISIBLE else View.GONE

        // Checks stop at the first failure: bank text, then real name, then, for area 1 only, a
        // non-empty IFSC of exactly 11 characters (a 10-character entry shows fghfgh).
        binding.submit.setClickHandler() {
            val bankName = binding.vercode.text.toString().trim()
            if (bankName.isEmpty()) {
                ToastKit.show(activity, R.string.bankisempty)
                return@setClickHandler
            }

            val name = binding.realname.text.toString().trim()
            if (name.isEmpty()) {
                ToastKit.show(activity, R.string.fsaf)
                return@setClickHandler
            }


            var ifsc = ""
            if (accountType == 1) {
                ifsc = binding.ifsc.text.toString().trim()
                if (ifsc.isEmpty()) {
                    ToastKit.show(activity, R.string.ghfgdfg)
                    return@setClickHandler
                }

                if (ifsc.length != 11) {
                    ToastKit.show(activity, R.string.fghfgh)
                    return@setClickHandler
                }
            }

            // With an empty bank list selectedBank stays null and nothing is sent.
            selectedBank?.let { submitBank(it.id, bankName, name, ifsc) }
        }

        binding.cancel.setClickHandler() {
            dismiss()
        }

        setupSpinner()

        // Defaults to the first bank so submit works before the spinner reports a selection.
        if (banks.isNotEmpty()) {
            selectedBank = banks[0]
        }
    }
}
