/*
 * Full-screen confirmation dialog for a withdrawal. It shows payIndex's name, symbol and money,
 * its jf value, an account label chosen by payment type, and the bank's name when a bank is given.
 * Confirming dismisses the dialog and then runs onConfirm; cancelling only dismisses.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.torbelor.app.R
import com.torbelor.app.bean.OBank
import com.torbelor.app.bean.PayIndex
import com.torbelor.app.databinding.DialogTixianBinding
import v4.ViewBindingProperty

class WithdrawDialog(var activity: Activity,
                     val payIndex: PayIndex,
                     val bank: OBank?,
                     val onConfirm: () -> Unit,) :
    Dialog(activity, R.style.customDialog) {

    val binding by ViewBindingProperty(DialogTixianBinding::class.java)

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let { window ->
            window.setGravity(Gravity.CENTER)
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp
        }
        setContentView(binding.root)

        binding.ok.setOnClickListener(this::onOkClick)
        binding.no.setOnClickListener(this::onNoClick)
        binding.toptext.text = payIndex.pay_name +" "+payIndex.symbol+" "+payIndex.money
        binding.money.text = payIndex.jf.toString()
        // Types 1 and 3 both produce the email label and type 2 the bank label; any other type
        // keeps the layout's default text.
        when(payIndex.type){
            1-> {
                binding.txtype.text =  "email:"
            }
            2-> {
                binding.txtype.text =  "bank:"
            }
            3->{
                binding.txtype.text =  "email:"
            }
        }

        // With a null bank, the account field keeps its layout text.
        bank?.let {
            binding.account.text = it.name
        }

    }

    private fun onOkClick(v: View) {
        // The dialog is dismissed before onConfirm runs, so the callback starts with the dialog
        // already closed.
        dismiss()
        onConfirm.invoke()
    }

    private fun onNoClick(v: View) {
        dismiss()
    }

}
