/*
 * Singleton click handler with no state: each click posts a RouteEvent with the luckyHome route to
 * the default EventBus.
 */
package com.torbelor.app.main.fragment

import android.view.View
import event.RouteEvent
import org.greenrobot.eventbus.EventBus

internal object LuckyHomeClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        openLuckyHome(it)
    }

    private fun openLuckyHome(it: View) {
        EventBus.getDefault().post(RouteEvent("/luckyHome?type=1"))
    }
}
