/*
 * Small extensions for click listeners, dp-to-pixel conversion, string lookup through the app, and
 * bounds-checked list access.
 */
package com.torbelor.app.kit

import android.view.View
import com.torbelor.app.base.EEApp

fun View.click(listener: (clicked: View) -> Unit) {
    setOnClickListener { listener(this) }
}

fun EEApp.toDp(dp: Int): Int {
    // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
    return (dp * resources.displayMetrics.density + 0.5f).toInt()
}

fun Int.getMulti(): String = EEApp.getApp().getString(this)

fun <T> List<T>?.check(index: Int, ok: (T) -> Unit) = apply {
    this?.apply {
        // A null list, an empty list, or an index outside 0 until size skips ok; the receiver is
        // returned either way.
        if (isNotEmpty() && index >= 0 && size > index) {
            ok(get(index))
        }
    }
}
