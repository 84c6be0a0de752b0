/*
 * Shows a withdrawal confirmation popup. It displays the PayIndex symbol and amount and lets the
 * user pick one of the UserBank entries from a dropdown anchored under the account field.
 * setupAccounts builds the labels according to Tab3Fragment.drawType. It appends an "add" entry to
 * the labels and also to the passed-in list, so the list grows by one on every call. selectedIndex
 * is shared by the picker and the confirm button. Choosing the last entry opens
 * CashAccountActivity and dismisses this popup instead of selecting it.
 */
package com.torbelor.app.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.torbelor.app.R
import com.torbelor.app.bean.PayIndex
import com.torbelor.app.bean.UserBank
import com.torbelor.app.main.fragment.Tab3Fragment
import com.torbelor.app.ui.CashAccountActivity
import com.lxj.xpopup.core.CenterPopupView
import popup.AlertDialogs.PopupBuilder
import position.AttachPosition

class DialogTiXian2(
    mContext: Activity,
    val data: PayIndex,
    val list: MutableList<UserBank>
) : CenterPopupView(mContext) {
    private val activity: Activity = mContext
    /**
     * Starts at 0, so the first label is shown and a confirm without picking reports list[0].
     */
    private var selectedIndex: Int = 0

    fun interface OnBankSelectedListener {
        fun onBankSelected(banId: Int)
    }

    private var listener: OnBankSelectedListener? = null

    fun setOnViewClickClickListener(onViewClickClickListener: OnBankSelectedListener?) {
        listener = onViewClickClickListener
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_tixian2

    override fun onCreate() {
        super.onCreate()
        setupAccounts()
        findViewById<View>(R.id.no).setOnClickListener {
            onCancelClick(it)
        }
        // For example, symbol "$" and money 10 give "$ 10".
        findViewById<TextView>(R.id.symbol).text = data.symbol + " " + data.money
        findViewById<View>(R.id.ok).setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun setupAccounts() {
        val accountList = mutableListOf<String>()
        val iconList = mutableListOf<Int>()

        list.forEach {
            // Names longer than four characters keep only their last four, so "12345678" becomes
            // "5678".
            val name = if (it.name.length > 4) {
                it.name.substring(it.name.length - 4)
            } else {
                it.name
            }
            // drawType 2 uses the bank-card label and 4 uses the wallet label, with the name in
            // full-width parentheses. Any other value adds no label for this bank.
            if (Tab3Fragment.drawType == 2) {
                accountList.add(resources.getString(R.string.bank_card) + "（" + name + "）")
            }
            if (Tab3Fragment.drawType == 4) {
                accountList.add(resources.getString(R.string.wallet) + "（" + name + "）")
            }
            // one icon slot per bank, even when no label was added
            iconList.add(0)
        }
        // Any drawType other than 2 falls back to the wallet wording.
        val lastTitle = if (Tab3Fragment.drawType == 2) {
            resources.getString(R.string.add_bank)
        } else {
            resources.getString(R.string.add_wallet)
        }

        val bm = if (Tab3Fragment.drawType == 2) {
            resources.getString(R.string.add_a_bank_card)
        } else {
            resources.getString(R.string.add_wallet)
        }
        // When drawType is 2 or 4, each bank adds exactly one label. After this append, list and
        // accountList have the same length, so a picker position indexes the matching UserBank.
        list.add(UserBank("", lastTitle, 1, bm, "", "", 1))

        val lastTitle2 = if (Tab3Fragment.drawType == 2) {
            resources.getString(R.string.add_a_bank_card)
        } else {
            resources.getString(R.string.add_wallet)
        }

        accountList.add(lastTitle2)
        // Only the final "add" entry gets a drawable; every bank entry uses 0.
        iconList.add(R.drawable.add_bank)

        val accounts = accountList.toTypedArray()
        val accountIcons = iconList.toIntArray()

        val tvAccount = findViewById<TextView>(R.id.account)
        // accounts always ends with the "add" label, so index 0 exists even when the incoming list
        // is empty.
        tvAccount.text = accounts[selectedIndex]
        tvAccount.setOnClickListener {
            showAccountPicker(accounts, accountIcons, it)
        }
    }

    private fun showAccountPicker(
        accounts: Array<String>,
        accountIcons: IntArray,
        anchorView: View
    ) {
        // The dropdown matches the anchor's width, opens below it and is destroyed when dismissed.
        PopupBuilder(context)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .popupPosition(AttachPosition.Bottom)
            .popupWidth(anchorView.width)
            .atView(anchorView)
            .asAttachList(
                accounts, accountIcons,
                { position, text ->
                    if (position < accounts.size - 1) {
                        (anchorView as TextView).text = text
                        selectedIndex = position
                    } else {
                        CashAccountActivity.start(activity)
                        // This call is made from within this dialog's method, so it closes the
                        // withdrawal popup itself.
                        dismiss()
                    }
                },
                0,
                0
            ).show()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Confirm does not dismiss the popup. If no listener is set, tapping it does nothing.
        listener?.onBankSelected(list[selectedIndex].id)
    }
}
