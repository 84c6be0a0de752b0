package com.torbelor.app.kit

import android.app.Activity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

/**
 * Full screen hides the status bar through ImmersionBar; leaving it shows the bar again.
 */
object Eyes {

    fun fullScreen(activity: Activity, full: Boolean) {
        ImmersionBar.with(activity)
            .hideBar(if (full) BarHide.FLAG_HIDE_STATUS_BAR else BarHide.FLAG_SHOW_BAR)
            .init()
    }
}
