package hooks

import android.app.Activity
import com.safedk.android.utils.Logger

/** SafeDK's activity hook at onCreate: notes the activity through SafeDK's logger. */
object CreateHook {

    fun attach(activity: Activity) {
        Logger.d("SafeDK|SafeDK: Activity> ${activity.javaClass.name} onCreate (CreateHook)")
    }
}
