package util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View

object SystemUtils {

    /** Dark status bar icons, for the offer wall's light status bar; other bar flags are kept. */
    @JvmStatic
    fun applyStatusBarMode(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    @JvmStatic
    fun getNetworkType(context: Context): NetworkType = NetworkUtils.getNetworkType(context)
}
