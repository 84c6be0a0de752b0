package com.torbelor.app.main.fragment

import com.torbelor.app.dialog.DialogWithdrawalDeclined
import events.DrawEvent
import r8.c_2

class WithdrawDeclinedListener : DialogWithdrawalDeclined.WithdrawalListener {
    /**
     * Confirming only sends DrawEvent(1) through c_2; nothing else changes here.
     */
    override fun onConfirm() {
        c_2.f().o(DrawEvent(1))
    }
}
