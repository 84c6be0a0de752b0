package com.torbelor.app.kit.status_bar

import android.app.Activity
import androidx.annotation.ColorInt
import com.gyf.immersionbar.ImmersionBar

/**
 * Status bar settings of a screen, each applied through ImmersionBar, which keeps one set of
 * settings per activity.
 */
object StatusBarUtil {

    /** Whether the screen's root view leaves room for the status bar. */
    fun setRootViewFitsSystemWindows(activity: Activity, fitSystemWindows: Boolean) {
        ImmersionBar.setFitsSystemWindows(activity, fitSystemWindows)
    }

    /** A transparent status bar over the screen's content. */
    fun setTranslucentStatus(activity: Activity) {
        ImmersionBar.with(activity).transparentStatusBar().init()
    }

    /**
     * Dark (true) or light status bar icons. Returns false where the system cannot draw dark
     * icons, so the caller can colour the bar instead.
     */
    fun setStatusBarDarkTheme(activity: Activity, dark: Boolean): Boolean {
        if (!ImmersionBar.isSupportStatusBarDarkFont()) return false
        ImmersionBar.with(activity).statusBarDarkFont(dark).init()
        return true
    }

    fun setStatusBarColor(activity: Activity, @ColorInt color: Int) {
        ImmersionBar.with(activity).statusBarColorInt(color).init()
    }
}
