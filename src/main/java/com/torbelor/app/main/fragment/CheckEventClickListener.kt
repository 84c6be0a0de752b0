/*
 * Handles a click by posting a check-event RouteEvent on the default EventBus, passing 91 to
 * Net.behavior, and logging an H5Act analytics event with an empty Bundle.
 */
package com.torbelor.app.main.fragment

import android.os.Bundle
import android.view.View
import com.torbelor.app.api.Net
import com.google.firebase.analytics.FirebaseAnalytics
import event.RouteEvent
import org.greenrobot.eventbus.EventBus

internal class CheckEventClickListener(private val fragment: Tab1Fragment) : (View) -> Unit {

    override fun invoke(it: View) {
        openCheckEvent(it)
    }

    private fun openCheckEvent(it: View) {
        EventBus.getDefault().post(RouteEvent("/checkEvent?type=1"))
        Net.behavior(91)
        // requireContext needs the fragment attached to a context and throws IllegalStateException
        // otherwise.
        FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent("H5Act", Bundle())
    }
}
