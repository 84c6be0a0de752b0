/*
 * Singleton click handler with no state: each click posts a RouteEvent with the lottery route to
 * the default EventBus.
 */
package com.torbelor.app.main.fragment

import android.view.View
import event.RouteEvent
import org.greenrobot.eventbus.EventBus

internal object LotteryClickListener : (View) -> Unit {

    override fun invoke(it: View) {
        openLottery(it)
    }

    private fun openLottery(it: View) {
        EventBus.getDefault().post(RouteEvent("/lottery?type=1"))
    }
}
