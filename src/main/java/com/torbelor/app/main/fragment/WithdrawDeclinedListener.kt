package com.torbelor.app.main.fragment

import com.torbelor.app.dialog.DialogWithdrawalDeclined
import events.DrawEvent
import org.greenrobot.eventbus.EventBus

class WithdrawDeclinedListener : DialogWithdrawalDeclined.WithdrawalListener {
    /**
     * Confirming only sends DrawEvent(1) through EventBus; nothing else changes here.
     */
    override fun onConfirm() {
        EventBus.getDefault().post(DrawEvent(1))
    }
}
