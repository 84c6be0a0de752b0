package com.torbelor.app.main.fragment

import com.torbelor.app.bean.PayIndex
import com.torbelor.app.dialog.DialogTiXian2

/** 选完银行卡后的回调 */
class BankPickHandler(
        private val dialog: DialogTiXian2,
        private val fragment: Tab3Fragment,
        private val data: PayIndex
) : DialogTiXian2.OnBankSelectedListener {

    /**
     * Runs dismiss() on the dialog, then withdraws the bound item with the chosen bank id.
     */
    override fun onBankSelected(banId: Int) {
        dialog.dismiss()
        fragment.withdraw(data, banId)
    }

}
