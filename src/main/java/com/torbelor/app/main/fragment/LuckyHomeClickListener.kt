package com.torbelor.app.main.fragment

import android.view.View
import event.RouteEvent
import r8.c_2

/**
 * Stateless, so one instance can be set on any number of views.
 */
internal object LuckyHomeClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        openLuckyHome(it)
    }

    private fun openLuckyHome(it: View) {
        // The clicked view is not used. The route carries type=1 in its query.
        c_2.f().o(RouteEvent("/luckyHome?type=1"))
    }
}
