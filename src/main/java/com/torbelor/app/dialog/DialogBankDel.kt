/*
 * Bottom sheet offering Remove, Modify and Cancel for an account entry. Remove and Modify each
 * notify the optional Listener and then dismiss, while Cancel only dismisses. The modify label is
 * chosen from the account type returned by Tab3Fragment.
 */
package com.torbelor.app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.torbelor.app.R
import com.torbelor.app.main.fragment.Tab3Fragment
import com.lxj.xpopup.core.BottomPopupView

/**
 * 删除银行卡的弹窗
 * 底部弹出的
 */
class DialogBankDel(context: Context) : BottomPopupView(context) {

    private var listener: Listener? = null

    interface Listener {
        fun onRemove(id: String?)
        fun onModify()
    }

    fun clickRemove(v: View) {
        // onRemove gets a fixed argument rather than a value held by this dialog, so the listener
        // must itself know which entry is meant.
        listener?.onRemove("")
        dismiss()
    }


    fun clickCancel(v: View) {
        dismiss()
    }

    fun clickModify(v: View) {
        // The listener is notified before dismiss(), as in clickRemove.
        listener?.onModify()
        dismiss()
    }


    override fun E() {
        super.E()

        findViewById<View>(R.id.tvRemove).setOnClickListener { clickRemove(it) }
        findViewById<View>(R.id.tvCancel).setOnClickListener { clickCancel(it) }

        findViewById<TextView>(R.id.tvModifyCardNumber).let {
            it.setOnClickListener { clickModify(it) }

            // 目前是钱包，要修改为钱包账号
            val type = Tab3Fragment.getAccountType()
            // Only type 4 swaps in the modify_wallet_account text. Every other type keeps the
            // label set in the layout.
            if (type == 4) {
                it.text = it.resources.getText(R.string.modify_wallet_account)
            }

        }

    }

    fun setOnViewClickClickListener(onViewClickClickListener: Listener?) {
        listener = onViewClickClickListener
    }


    override fun getImplLayoutId(): Int {

        return R.layout.dialog_bank_del
    }
}
