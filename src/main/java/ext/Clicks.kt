package ext

import android.os.SystemClock
import android.view.View
import app.device.NetworkUtil

/** A click closer than this (in milliseconds) to the last one let through is dropped. */
const val SINGLE_CLICK_INTERVAL = 1000L

fun View.onClick(action: (View) -> Unit) = app.util.setClickHandler(this, action)

/**
 * Runs action for a click, but not for another click on the same view within
 * SINGLE_CLICK_INTERVAL of it, so a double tap starts a task or a request once.
 */
fun View.onSingleClick(action: (View) -> Unit) {
    var last: Long? = null
    app.util.setClickHandler(this) {
        val now = SystemClock.elapsedRealtime()
        val previous = last
        if (previous == null || now - previous >= SINGLE_CLICK_INTERVAL) {
            last = now
            action(it)
        }
    }
}

fun View.singleClick(action: (View) -> Unit) = onSingleClick(action)

/** Runs action for a click only while the device has a connection. */
fun View.clickWithOnline(action: (View) -> Unit) = app.util.setClickHandler(this) {
    if (NetworkUtil.getInfo(it.context).isConnected) {
        action(it)
    }
}
