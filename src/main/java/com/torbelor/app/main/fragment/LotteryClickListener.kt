package com.torbelor.app.main.fragment

import android.view.View
import event.RouteEvent
import r8.c_2

/**
 * Stateless. The clicked view plays no part in the route.
 */
internal object LotteryClickListener : (View) -> Unit {

    override fun invoke(it: View) {
        openLottery(it)
    }

    private fun openLottery(it: View) {
        c_2.f().o(RouteEvent("/lottery?type=1"))
    }
}
