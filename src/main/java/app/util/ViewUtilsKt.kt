/*
 * Top-level list, view and resource helpers, plus two reporters that send their behavior code to
 * Net only while their shared counter equals 1.
 */
package app.util

import android.view.View
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp

var state108 = 1

var state109 = 1

var flag = false

fun behave108() {
    if (state108 == 1) {
        state108 += 1
        Net.behavior(108)
    }
}

fun <T> List<T>?.ifIndexPresent(index: Int, ok: (T) -> Unit): List<T>? {
    val env = this
    if (env != null && env.isNotEmpty() && env.size > index) {
        ok.invoke(env[index])
    }
    return env
}

fun View.setClickHandler(listener: (View) -> Unit) {
    setOnClickListener {
        listener(this)
    }
}

fun Int.loadString(): String = EEApp.getApp().getString(this)

/**
 * Adding 0.5 rounds half up: 3 dip at density 1.5 gives 4.5+0.5=5 px.
 */
fun EEApp.dipToPx(dip: Int): Int = (dip * resources.displayMetrics.density + 0.5f).toInt()

fun behave109() {
    if (state109 == 1) {
        state109 += 1
        Net.behavior(109)
    }
}
